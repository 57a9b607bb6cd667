// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 6) builds.
package overlay;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

/**
 * Unlike a Play services safe-parcel class, this is not Parcelable and has no writeToParcel; only
 * the shared MultiTypeCreator builds it from a parcel.
 */
public final class LaunchIntentInfo {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(6);

    public final String stringField2;
    public final String stringField3;
    public final String stringField4;
    public final String stringField5;
    public final String stringField6;
    public final String stringField7;
    public final String stringField8;
    public final Intent intentField9;
    public final IBinder binder;
    public final boolean flagField11;

    public LaunchIntentInfo(String stringField2, String stringField3, String stringField4, String stringField5,
            String stringField6, String stringField7, String stringField8, Intent intentField9, IBinder binder,
            boolean flagField11) {
        this.stringField2 = stringField2;
        this.stringField3 = stringField3;
        this.stringField4 = stringField4;
        this.stringField5 = stringField5;
        this.stringField6 = stringField6;
        this.stringField7 = stringField7;
        this.stringField8 = stringField8;
        this.intentField9 = intentField9;
        this.binder = binder;
        this.flagField11 = flagField11;
    }
}
