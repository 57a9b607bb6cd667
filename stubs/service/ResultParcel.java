// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 15) builds.
package service;

import java.util.ArrayList;

public final class ResultParcel {
    public final int intField1;
    public final ArrayList listField2;

    public ResultParcel(int intField1, ArrayList listField2) {
        this.intField1 = intField1;
        this.listField2 = listField2;
    }
}
