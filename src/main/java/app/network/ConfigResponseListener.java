/*
 * Copies one parsed JSON response into static ad settings that are shared across the app, then
 * updates the owner's flags. Every read passes the current value as its fallback, so a response
 * overrides only the keys it carries: for {"adsEnabled":false} only adsEnabled changes, and every
 * other setting keeps its earlier value. The two flags are written last, after every value is in
 * place.
 */
package app.network;

import org.json.JSONObject;

import app.config.AdConfig;
import app.listeners.NetworkUtils;

import network.ResponseCallback;

/**
 * Takes the remote ad settings: each AdConfig field is read from the JSON key of its name ("C", "q"
 * and "adNetwork" for interstitialRetryDelay, interstitialResetOnClose and adLoadDelay), keeping its
 * value when the key is missing; packageId and pendingSongAd too. The owner then counts as loaded.
 */
public final class ConfigResponseListener implements ResponseCallback {

    /**
     * The instance whose loaded and requesting flags are set once the response is applied; the
     * settings themselves are static.
     */
    public final NetworkUtils owner;

    public ConfigResponseListener(NetworkUtils owner, String packageName, int kind) {
        this.owner = owner;
    }

    @Override
    public void onResponse(JSONObject response) {
        AdConfig.adsEnabled = response.optBoolean("adsEnabled", AdConfig.adsEnabled);
        AdConfig.interstitialEnabled = response.optBoolean("interstitialEnabled", AdConfig.interstitialEnabled);
        AdConfig.interstitialActive = response.optBoolean("interstitialActive", AdConfig.interstitialActive);
        AdConfig.playlistInterstitialEnabled = response.optBoolean("playlistInterstitialEnabled", AdConfig.playlistInterstitialEnabled);
        AdConfig.galleryInterstitial = response.optBoolean("galleryInterstitial", AdConfig.galleryInterstitial);
        AdConfig.interstitialByCount = response.optBoolean("interstitialByCount", AdConfig.interstitialByCount);
        // optInt and optLong coerce what they can: a numeric string such as "4" gives 4, and a
        // fractional 4.9 is cut to 4. A value that cannot be converted keeps the old setting.
        AdConfig.interstitialCount = response.optInt("interstitialCount", AdConfig.interstitialCount);
        AdConfig.interstitialUnitId = response.optString("interstitialUnitId", AdConfig.interstitialUnitId);
        AdConfig.interstitialDelay = response.optLong("interstitialDelay", AdConfig.interstitialDelay);
        AdConfig.interstitialRetryDelay = response.optLong("C", AdConfig.interstitialRetryDelay);
        AdConfig.interstitialResetOnClose = response.optBoolean("q", AdConfig.interstitialResetOnClose);
        AdConfig.bannerSectionEnabled = response.optBoolean("bannerSectionEnabled", AdConfig.bannerSectionEnabled);
        AdConfig.bannerEnabled = response.optBoolean("bannerEnabled", AdConfig.bannerEnabled);
        AdConfig.bannerVisible = response.optBoolean("bannerVisible", AdConfig.bannerVisible);
        AdConfig.bannerType = response.optString("bannerType", AdConfig.bannerType);
        AdConfig.bannerPosition = response.optString("bannerPosition", AdConfig.bannerPosition);
        AdConfig.bannerUnitId = response.optString("bannerUnitId", AdConfig.bannerUnitId);
        AdConfig.nativeUnitId = response.optString("nativeUnitId", AdConfig.nativeUnitId);
        AdConfig.adLoadDelay = response.optLong("adNetwork", AdConfig.adLoadDelay);
        AdConfig.openAdEnabled = response.optBoolean("openAdEnabled", AdConfig.openAdEnabled);
        AdConfig.openAdUnitId = response.optString("openAdUnitId", AdConfig.openAdUnitId);
        AdConfig.rewardUnitId = response.optString("rewardUnitId", AdConfig.rewardUnitId);
        // These two values live on NetworkUtils rather than AdConfig.
        NetworkUtils.packageId = response.optString("packageId", NetworkUtils.packageId);
        NetworkUtils.pendingSongAd = response.optString("pendingSongAd", NetworkUtils.pendingSongAd);
        // Set only after every field is copied, so on this thread loaded never becomes true while
        // the settings are half applied.
        owner.loaded = true;
        owner.requesting = false;
    }
}
