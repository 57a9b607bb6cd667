/*
 * Receives interstitial load results for both timer kinds. On success it stores the ad in the
 * manager, sets flags by kind and attaches an InterstitialCallback of the matching kind, with
 * itself as owner. On failure it clears loadedAd and may start an AdCountdownTimer retry. The
 * timer field gives later callbacks access to the manager and the delays.
 */
package app.ads2;

import android.os.CountDownTimer;
import android.util.Log;

import com.google.android.gms.ads.AdLoadCallback;

import app.config.AdConfig;

import app.ads.AdCountdownTimer;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * kind 0 expects an InterstitialLoadTimer and any nonzero kind an InterstitialReloadTimer. Both
 * branches of onAdLoaded do the same thing.
 */
public final class InterstitialLoadCallback extends AdLoadCallback {

    public final int kind;
    public final CountDownTimer timer;

    public InterstitialLoadCallback(CountDownTimer timer, int kind) {
        this.kind = kind;
        this.timer = timer;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        switch (kind) {
            case 0:
                // The cast requires obj to be an InterstitialAd; any other type throws
                // ClassCastException.
                handleLoadedAd((InterstitialAd)obj);
                break;

            default:
                handleLoadedAd((InterstitialAd)obj);
        }
    }

    public final void handleLoadedAd(InterstitialAd ad) {
        switch (kind) {
            case 0: {
                InterstitialLoadTimer loadTimer = (InterstitialLoadTimer)this.timer;
                loadTimer.manager.getClass();
                loadTimer.manager.loadedAd = ad;
                loadTimer.manager.canShow = false;
                // A freshly loaded ad is ready, but canShow stays false until a close with
                // AdConfig.interstitialResetOnClose set turns it back on.
                loadTimer.manager.isReady = true;

                Log.i("intersAds", "onAdLoaded");
                // Passing this as owner lets InterstitialCallback reach the timer, and through it
                // the manager.
                ad.setFullScreenContentCallback(new InterstitialCallback(0, this));
                break;
            }

            default: {
                InterstitialReloadTimer reloadTimer = (InterstitialReloadTimer)this.timer;
                reloadTimer.manager.getClass();

                // Kind 1 stores the ad without touching canShow or isReady; isReady is cleared
                // later, when the ad is shown.
                reloadTimer.manager.loadedAd = ad;
                Log.i("intersAds", "onAdLoaded");
                ad.setFullScreenContentCallback(new InterstitialCallback(1, this));
            }
        }
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                Log.i("intersAds", "Failed");
                final InterstitialLoadTimer timer = (InterstitialLoadTimer)this.timer;
                // With loadedAd cleared, showIfReady only logs until a new ad arrives.
                timer.manager.loadedAd = null;
                // The retry waits AdConfig.interstitialRetryDelay, not the timer's retryDelay, and runs only when
                // retryOnFailure is set.
                if (timer.retryOnFailure == true) {
                    new AdCountdownTimer(this, AdConfig.interstitialRetryDelay, 1).start();
                }
                break;
            }

            default: {
                Log.i("intersAds", "Failed");
                final InterstitialReloadTimer timer = (InterstitialReloadTimer)this.timer;
                timer.manager.loadedAd = null;
                // Every reload failure retries after the timer's reloadDelay, and failureCount is
                // never incremented; the countdown uses mode 3.
                new AdCountdownTimer(this, timer.reloadDelay, 3).start();
            }

        }
    }

}
