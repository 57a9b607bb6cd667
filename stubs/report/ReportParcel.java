// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 25) builds.
package report;

import android.os.Bundle;

/**
 * Unlike a Play services safe-parcel class, this is not Parcelable and carries no CREATOR of its
 * own; the shared MultiTypeCreator builds it.
 */
public final class ReportParcel {
    public final long longField1;
    public final long longField2;
    public final boolean flagField3;
    public final String stringField4;
    public final String stringField5;
    public final String stringField6;
    public final Bundle bundleField7;
    public final String stringField8;

    public ReportParcel(long longField1, long longField2, boolean flagField3, String stringField4,
            String stringField5, String stringField6, Bundle bundleField7, String stringField8) {
        this.longField1 = longField1;
        this.longField2 = longField2;
        this.flagField3 = flagField3;
        this.stringField4 = stringField4;
        this.stringField5 = stringField5;
        this.stringField6 = stringField6;
        this.bundleField7 = bundleField7;
        this.stringField8 = stringField8;
    }
}
