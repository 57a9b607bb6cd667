// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 14) builds.
package com.google.android.gms.common.api;

import android.app.PendingIntent;

import connection.ConnectionResultParcel;

public final class Status {
    public final int versionCode;
    public final int code;
    public final String message;
    public final PendingIntent pendingIntent;
    public final ConnectionResultParcel connectionResult;

    public Status(int versionCode, int code, String message, PendingIntent pendingIntent,
            ConnectionResultParcel connectionResult) {
        this.versionCode = versionCode;
        this.code = code;
        this.message = message;
        this.pendingIntent = pendingIntent;
        this.connectionResult = connectionResult;
    }
}
