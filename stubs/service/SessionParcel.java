// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 21) builds.
package service;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class SessionParcel {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(21);

    public final ServiceConfig serviceConfig;
    public final boolean flagField2;
    public final boolean flagField3;
    public final int[] intArrayField4;
    public final int intField5;
    public final int[] intArrayField6;

    public SessionParcel(ServiceConfig serviceConfig, boolean flagField2, boolean flagField3, int[] intArrayField4,
            int intField5, int[] intArrayField6) {
        this.serviceConfig = serviceConfig;
        this.flagField2 = flagField2;
        this.flagField3 = flagField3;
        this.intArrayField4 = intArrayField4;
        this.intField5 = intField5;
        this.intArrayField6 = intArrayField6;
    }
}
