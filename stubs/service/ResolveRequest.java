// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 18) builds.
package service;

import android.os.IBinder;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;
import connection.ConnectionResultParcel;

/**
 * Unlike a Play services safe-parcel class, this is not Parcelable and cannot write itself to a
 * parcel.
 */
public final class ResolveRequest {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(18);

    public final int intField1;
    public final IBinder binder;
    public final ConnectionResultParcel connectionResult;
    public final boolean flagField4;
    public final boolean flagField5;

    public ResolveRequest(int intField1, IBinder binder, ConnectionResultParcel connectionResult, boolean flagField4,
            boolean flagField5) {
        this.intField1 = intField1;
        this.binder = binder;
        this.connectionResult = connectionResult;
        this.flagField4 = flagField4;
        this.flagField5 = flagField5;
    }
}
