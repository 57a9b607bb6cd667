// Stand-in for the ads SDK's logger: h logs an error, k a warning.
package f5;

import android.util.Log;

public final class b0_2 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static void k(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
