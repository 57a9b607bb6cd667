// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 27) builds.
package auth;

import java.util.ArrayList;

public final class ListParcel {
    public final String stringField2;
    public final ArrayList listField1;

    public ListParcel(String stringField2, ArrayList listField1) {
        this.stringField2 = stringField2;
        this.listField1 = listField1;
    }
}
