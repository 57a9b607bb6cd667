package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;

import app.listeners.NetworkUtils;

/**
 * Native ad helper (kind 1 is the only one used). loadSmallNativeAd loads a small native ad into a
 * template view and falls back to a banner in the container when it fails; loadMediumNativeAd loads
 * the main screen's medium native ad.
 */
public final class NativeAdManager {
    /** The config requester, as in the other ad managers. */
    public final Object initializer = new NetworkUtils();
    /** The banner controller a failed small native ad falls back to. */
    public final Object bannerController = new BannerAdController();
    /** The small template that got the last native ad. */
    public Object adView;
    /** The medium template that got the last native ad. */
    public Object mediumAdView;

    public NativeAdManager(int kind) {
    }

    public final void loadMediumNativeAd(Activity current, String adUnitId, long delay) {
        NetworkUtils initializer = (NetworkUtils) this.initializer;
        if (!initializer.loaded) initializer.requestConfig(current.getApplicationContext());
        new NativeAdFallbackTimer(this, delay, current, adUnitId).start();
    }

    public final void loadSmallNativeAd(Activity current, String adUnitId, int templateViewId, FrameLayout container, long delay) {
        NetworkUtils initializer = (NetworkUtils) this.initializer;
        if (!initializer.loaded) initializer.requestConfig(current.getApplicationContext());
        // The same delay is the countdown before the load and before a fallback banner.
        new NativeAdLoadTimer(this, delay, current, adUnitId, templateViewId, container, delay).start();
    }
}
