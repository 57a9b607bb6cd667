// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 2) builds.
package app.parcel;

import android.os.Parcelable;

/**
 * Unlike a Play services safe-parcel class, it has a CREATOR but does not implement Parcelable or
 * writeToParcel, so it can be read from a parcel but never written back.
 */
public final class VideoOptionsParcel {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(2);

    public final String stringField2;
    public final int intField3;
    public final int intField4;
    public final boolean flagField5;
    public final int intField6;
    public final int intField7;
    public final VideoOptionsParcel[] nestedOptions;
    public final boolean flagField9;
    public final boolean flagField10;
    public final boolean flagField11;
    public final boolean flagField12;
    public final boolean flagField13;
    public final boolean flagField14;
    public final boolean flagField15;
    public final boolean flagField16;

    public VideoOptionsParcel(String stringField2, int intField3, int intField4, boolean flagField5, int intField6,
            int intField7, VideoOptionsParcel[] nestedOptions, boolean flagField9, boolean flagField10,
            boolean flagField11, boolean flagField12, boolean flagField13, boolean flagField14, boolean flagField15,
            boolean flagField16) {
        this.stringField2 = stringField2;
        this.intField3 = intField3;
        this.intField4 = intField4;
        this.flagField5 = flagField5;
        this.intField6 = intField6;
        this.intField7 = intField7;
        this.nestedOptions = nestedOptions;
        this.flagField9 = flagField9;
        this.flagField10 = flagField10;
        this.flagField11 = flagField11;
        this.flagField12 = flagField12;
        this.flagField13 = flagField13;
        this.flagField14 = flagField14;
        this.flagField15 = flagField15;
        this.flagField16 = flagField16;
    }
}
