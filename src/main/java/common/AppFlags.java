package common;

/**
 * Read (and reset) by StoragePermissionCallback; nothing in this source sets it, so its refresh
 * branch stays off.
 */
public final class AppFlags {
    public static boolean pendingListRefresh;
}
