// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 19) builds.
package service;

import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class ServiceConfig {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(19);

    public final int intField1;
    public final boolean flagField2;
    public final boolean flagField3;
    public final int intField4;
    public final int intField5;

    public ServiceConfig(int intField1, boolean flagField2, boolean flagField3, int intField4, int intField5) {
        this.intField1 = intField1;
        this.flagField2 = flagField2;
        this.flagField3 = flagField3;
        this.intField4 = intField4;
        this.intField5 = intField5;
    }
}
