/*
 * Holds one interstitial ad and its state flags, shared with the load timers and callbacks that
 * fill and clear them. scheduleLoad and scheduleReload each request configuration if needed and
 * start a timer whose onFinish requests an ad. The load callback then stores the ad in loadedAd,
 * and the show methods present it when it is present. isReady, canShow, isShowing and failureCount
 * are written by those callbacks, not by this class.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import app.listeners.NetworkUtils;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialAdManager {

    public final NetworkUtils initializer = new NetworkUtils();
    public InterstitialAd loadedAd;

    /************************   load, always retrying on failure *******/
    public boolean isReady = false;

    public void scheduleReload(Context context, String adUnitId, long reloadDelay, boolean showOnLoad , long retryDelay, long destroyDelay) {
        if(!this.initializer.loaded) this.initializer.requestConfig(context);
        // The countdown length is destroyDelay, not reloadDelay. reloadDelay is kept on the timer
        // and used as the wait before a retry after a failed load.
        new InterstitialReloadTimer(this, destroyDelay, context, adUnitId, reloadDelay, showOnLoad, retryDelay, destroyDelay).start();
    }

    public boolean isShowing = false;
    public int failureCount = 0;
    public boolean canShow = true;

    // schedules a retry on failure when retryOnFailure is set
    public void scheduleLoad(Context context, String adUnitId, boolean retryOnFailure, boolean showOnLoad , long retryDelay, long destroyDelay) {
        if(!this.initializer.loaded) this.initializer.requestConfig(context);
        // retryDelay is both the countdown and the stored retryDelay, but a failure retry waits
        // AdConfig.interstitialRetryDelay instead.
        new InterstitialLoadTimer(this, retryDelay, context, adUnitId, retryOnFailure, showOnLoad, retryDelay, destroyDelay).start();
    }

    public void showIfReady(Activity current) {
        if (this.loadedAd != null) {
            this.loadedAd.show(current);
        } else {
            Log.i("intersAds", "The interstitial ad wasn't ready yet.");
        }

    }


    /**
     * Behaves like showIfReady: a null loadedAd only produces a log line.
     */
    public void showOnResume(Activity current) {
        if (this.loadedAd != null) {
            this.loadedAd.show(current);
        } else {
            Log.i("intersAds", "The interstitial ad wasn't ready yet.");
        }
    }

}
