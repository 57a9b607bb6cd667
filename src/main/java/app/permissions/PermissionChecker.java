/*
 * Wraps ContextCompat so the gallery flow can query four storage and media permissions with one
 * static call each. Nothing is cached, so every call reads the current grant state. Callers pair a
 * check* result with the matching shouldShow* call to choose between requesting directly and
 * explaining first.
 */
package app.permissions;

import android.Manifest;
import android.app.Activity;

import androidx.core.content.ContextCompat;

/**
 * The storage and media permission checks of the gallery flow: check* gives the grant state
 * (0 = granted), shouldShow* whether a rationale should be shown first.
 */
public final class PermissionChecker {

    /**
     * Returns PackageManager.PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1). The media
     * permissions apply from Android 13, where they replace the storage read.
     */
    public static int checkReadMediaImages(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static int checkReadMediaVideo(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static int checkReadExternalStorage(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static int checkWriteExternalStorage(Activity activity) {
        return ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * A false result does not mean granted: it is also false before the first request and after
     * the user has chosen not to be asked again.
     */
    public static boolean shouldShowReadMediaImagesRationale(Activity activity) {
        return ContextCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_IMAGES);
    }

    public static boolean shouldShowReadMediaVideoRationale(Activity activity) {
        return ContextCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_MEDIA_VIDEO);
    }

    public static boolean shouldShowReadExternalStorageRationale(Activity activity) {
        return ContextCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static boolean shouldShowWriteExternalStorageRationale(Activity activity) {
        return ContextCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
