package features;

/** Build-time switches of the main screen. */
public final class FeatureFlags {
    /** Shows the two online playlist tiles; the status saver then moves to the fourth tile. */
    public static boolean showExtraPlaylists = true;
}
