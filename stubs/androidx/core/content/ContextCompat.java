// Stand-in for androidx ContextCompat/ActivityCompat: permission checks and requests, colours and drawables.
package androidx.core.content;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Each call forwards straight to the platform method, with none of androidx's checks for older API
 * levels.
 */
public final class ContextCompat {
    public static final Object lock = new Object();

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkSelfPermission(permission);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRequestPermissionRationale(Activity activity, String permission) {
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
