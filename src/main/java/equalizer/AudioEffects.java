package equalizer;

import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;

/**
 * The effects PlayListOff attaches to the player's audio session, shared with the equalizer dialog.
 */
public final class AudioEffects {
    public static Equalizer equalizer;
    public static BassBoost bassBoost;
    public static PresetReverb presetReverb;
}
