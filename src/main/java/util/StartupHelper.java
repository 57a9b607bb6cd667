package util;

import android.app.Activity;

/** Start-up work of a screen: makes sure the request queue exists before the screen sends requests. */
public final class StartupHelper {
    public static void initialize(Activity activity) {
        com.android.volley.RequestQueue.ensureCreated(activity);
    }
}
