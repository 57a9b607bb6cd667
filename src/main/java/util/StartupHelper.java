package util;

import android.app.Activity;
import com.android.volley.RequestQueue;

/** Start-up work of a screen: makes sure the request queue exists before the screen sends requests. */
public final class StartupHelper {
    public static void initialize(Activity activity) {
        RequestQueue.ensureCreated(activity);
    }
}
