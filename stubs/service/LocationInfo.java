// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 16) builds.
package service;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/**
 * Unlike a Play services safe-parcel class, this is not Parcelable and has no writeToParcel; it is
 * only read, through the shared creator.
 */
public final class LocationInfo {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(16);

    public final int intField1;
    public final int intField2;
    public final int intField3;
    public final long longField4;
    public final long longField5;
    public final String stringField6;
    public final String stringField7;
    public final int intField8;
    public final int intField9;

    public LocationInfo(int intField1, int intField2, int intField3, long longField4, long longField5,
            String stringField6, String stringField7, int intField8, int intField9) {
        this.intField1 = intField1;
        this.intField2 = intField2;
        this.intField3 = intField3;
        this.longField4 = longField4;
        this.longField5 = longField5;
        this.stringField6 = stringField6;
        this.stringField7 = stringField7;
        this.intField8 = intField8;
        this.intField9 = intField9;
    }
}
