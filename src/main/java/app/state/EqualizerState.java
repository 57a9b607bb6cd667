package app.state;

/**
 * The equalizer settings last chosen in the equalizer dialog: band levels in millibels, the
 * reverb preset and the bass strength.
 */
public final class EqualizerState {
    public static final int[] bandLevels = new int[5];
    public static final EqualizerState current = new EqualizerState();
    public static short preset;
    public static short bassStrength;

    public final int[] levels = new int[5];
}
