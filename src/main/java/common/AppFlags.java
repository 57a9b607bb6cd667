package common;

/** Set when the song list must be redrawn once the storage permission is granted. */
public final class AppFlags {
    public static boolean pendingListRefresh;
}
