// Stand-in for the ads SDK's logger: logError logs an error, logWarning a warning.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class AdsLogger {
    public static void logError(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void logWarning(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
