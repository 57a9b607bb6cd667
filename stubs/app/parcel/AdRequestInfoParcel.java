// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 4) builds.
package app.parcel;

import android.os.Bundle;

/**
 * Keeps its eight constructor values unchanged, with no parceling code of its own.
 */
public final class AdRequestInfoParcel {
    public final String stringField1;
    public final long longField2;
    public final DetailParcel detail;
    public final Bundle bundleField4;
    public final String stringField5;
    public final String stringField6;
    public final String stringField7;
    public final String stringField8;

    public AdRequestInfoParcel(String stringField1, long longField2, DetailParcel detail, Bundle bundleField4,
            String stringField5, String stringField6, String stringField7, String stringField8) {
        this.stringField1 = stringField1;
        this.longField2 = longField2;
        this.detail = detail;
        this.bundleField4 = bundleField4;
        this.stringField5 = stringField5;
        this.stringField6 = stringField6;
        this.stringField7 = stringField7;
        this.stringField8 = stringField8;
    }
}
