package app.settings;

/** Shuffle and repeat modes of the online player: "1" on, "0" off. */
public final class PlayerPrefs {
    public static String shuffleMode = "0";
    public static String repeatMode = "0";
}
