package androidx.emoji2.text;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads2.BannerAdController;
import app.ads2.NativeAdFallbackTimer;
import app.ads2.NativeAdLoadTimer;
import app.listeners.NetworkUtils;

/**
 * Native ad helper (kind 1 is the only one used). j loads a small native ad into a template view
 * and falls back to a banner in the container when it fails; i loads the main screen's medium
 * native ad.
 */
public final class v_2 {
    /** The config requester, as in the other ad managers. */
    public final Object s = new NetworkUtils();
    /** The banner controller a failed small native ad falls back to. */
    public final Object t = new BannerAdController();
    /** The small template that got the last native ad. */
    public Object adView;
    /** The medium template that got the last native ad. */
    public Object v;

    public v_2(int kind) {
    }

    public final void i(Activity current, String adUnitId, long delay) {
        NetworkUtils initializer = (NetworkUtils) this.s;
        if (!initializer.loaded) initializer.requestConfig(current.getApplicationContext());
        new NativeAdFallbackTimer(this, delay, current, adUnitId).start();
    }

    public final void j(Activity current, String adUnitId, int templateViewId, FrameLayout container, long delay) {
        NetworkUtils initializer = (NetworkUtils) this.s;
        if (!initializer.loaded) initializer.requestConfig(current.getApplicationContext());
        // The same delay is the countdown before the load and before a fallback banner.
        new NativeAdLoadTimer(this, delay, current, adUnitId, templateViewId, container, delay).start();
    }
}
