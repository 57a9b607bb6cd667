// Stand-in for the ads flag registry: reader maps each flag to its value (all off).
package config;

import com.google.android.gms.internal.ads.AdsFlags;

import java.util.HashMap;

public final class ConfigRegistry {
    public static final ConfigRegistry instance = new ConfigRegistry();
    public final HashMap<Object, Object> reader = new HashMap<>();

    private ConfigRegistry() {
        reader.put(AdsFlags.BANNER_SIGNALS_IN_BACKGROUND, Boolean.FALSE);
    }
}
