package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Loads and shows app open ads. */
public final class AppOpenAdManager {

    /** The loaded app open ad. */
    public AppOpenAd ad = null;

    /** Keep track of the time an app open ad is loaded to ensure you don't show an expired ad. */
    public long loadTime = 0;

    /* Whether an ad is currently showing or loading. */
    public boolean showing = false;
    /**
     * Set by loadAd and cleared by the load callback on success or failure, or by a timer that
     * requested nothing.
     */
    public boolean loading = false;

    /** Check if ad exists and was loaded less than four hours ago. */
    public boolean isAdAvailable() {
        // 14400000 ms = 4 h (4 × 60 × 60 × 1000). An ad loaded at time T stays usable until T +
        // 14399999.
        return ad != null
                && (new Date()).getTime() - this.loadTime < 14400000;
    }

    /** Request an ad. */
    public void loadAd(Context context) {
        // Do not load ad if there is an unused ad or one is already loading.
        if (loading || isAdAvailable()) {
            return;
        }
        // Set before the two-second timer starts, so calls made during the delay return early.
        loading = true;
        new AdRetryTimer(this, context).start();
    }

    /** Shows the ad if one isn't already showing. */
    public void showAd(Activity activity, AdCompleteListener listener) {
        // If the app open ad is already showing, do not show the ad again.
        if (showing) {
            Log.d("AppOpenAdManager", "The app open ad is already showing.");
            return;
        }

        // If the application open ad is not available yet, invoke the callback then load the ad.
        if (!isAdAvailable()) {
            Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
            // The caller is released at once when no ad is ready, instead of waiting for a load.
            listener.onComplete();
            loadAd(activity);
            return;
        }

        Log.d("AppOpenAdManager", "Will show ad.");
        AdShowCallback fullScreenContentCallback =
                new AdShowCallback(activity, this, listener);

        // The callback is attached before showing so dismissal and failure are caught.
        ad.content.fullScreenContentCallback = fullScreenContentCallback;
        // Set before show(activity) so a second showAd during display returns early.
        showing = true;
        ad.show(activity);
    }
}
