package app.listeners;

import android.app.Activity;
import android.util.Log;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Full-screen content callback used when showing an app open ad.
 * When the ad is dismissed or fails to show it clears the manager's ad,
 * notifies the listener and requests the next ad.
 */
public final class AdShowCallback extends FullScreenContentCallback {

    public final AppOpenAdManager manager;
    public final AdCompleteListener listener;
    public final Activity activity;

    public AdShowCallback(Activity activity, AppOpenAdManager manager, AdCompleteListener listener) {
        super();
        this.manager = manager;
        this.listener = listener;
        this.activity = activity;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The ad is cleared before loadAd, so isAdAvailable is false and the new load is not
        // skipped.
        this.manager.ad = null;
        this.manager.showing = false;
        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
        // The listener is notified before the next ad is requested.
        this.listener.onComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // A show failure takes the same path as a dismissal.
        this.manager.ad = null;
        this.manager.showing = false;
        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.message);
        this.listener.onComplete();
        this.manager.loadAd(this.activity);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Only logging happens here; showing stays true until dismissal or failure.
        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
    }
}
