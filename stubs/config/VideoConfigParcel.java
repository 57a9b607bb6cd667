// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 9) builds.
package config;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/**
 * Holds nine final values, each set once by the constructor in argument order.
 */
public final class VideoConfigParcel {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(9);

    public final boolean flagField2;
    public final boolean flagField3;
    public final String stringField4;
    public final boolean flagField5;
    public final float floatField6;
    public final int intField7;
    public final boolean flagField8;
    public final boolean flagField9;
    public final boolean flagField10;

    public VideoConfigParcel(boolean flagField2, boolean flagField3, String stringField4, boolean flagField5,
            float floatField6, int intField7, boolean flagField8, boolean flagField9, boolean flagField10) {
        this.flagField2 = flagField2;
        this.flagField3 = flagField3;
        this.stringField4 = stringField4;
        this.flagField5 = flagField5;
        this.floatField6 = floatField6;
        this.intField7 = intField7;
        this.flagField8 = flagField8;
        this.flagField9 = flagField9;
        this.flagField10 = flagField10;
    }
}
