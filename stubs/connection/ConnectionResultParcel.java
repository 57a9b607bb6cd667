// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 23) builds.
package connection;

import android.app.PendingIntent;
import android.os.Parcelable;

import app.parcel.MultiTypeCreator;

public final class ConnectionResultParcel {
    public static final Parcelable.Creator CREATOR = new MultiTypeCreator(23);

    public final int versionCode;
    public final int statusCode;
    public final PendingIntent pendingIntent;
    public final String message;

    public ConnectionResultParcel(int versionCode, int statusCode, PendingIntent pendingIntent, String message) {
        this.versionCode = versionCode;
        this.statusCode = statusCode;
        this.pendingIntent = pendingIntent;
        this.message = message;
    }
}
