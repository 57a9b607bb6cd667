package app.listeners;

import android.util.Log;

import com.talvirix.djaitakattajkt48viral.ads.admob.OpenAdSplash;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;
import com.google.android.gms.ads.LoadAdError;

/**
 * Load callback for the AdMob app open ad flows.
 *
 * <p>mode 0 = used by {@link AdRetryTimer}; stores the loaded ad and its load time on the
 *             {@link AppOpenAdManager} and clears its loading flag.
 *
 * <p>mode 1 = used by {@link OpenAdSplash}; stores the loaded ad and its load time there.
 */
public final class AppOpenAdCallback extends AdLoadCallback {

    public final int mode;
    /**
     * In mode 0 this must be an AdRetryTimer; in other modes it must be an OpenAdSplash, or the
     * casts fail.
     */
    public final Object target;

    public AppOpenAdCallback(int mode, Object target) {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onAdLoaded(Object ad) {
        switch (this.mode) {
            case 0:
                // Both branches delegate the same way; the mode split happens inside onAdLoaded.
                onAdLoaded((AppOpenAd) ad);
                return;
            default:
                onAdLoaded((AppOpenAd) ad);
                return;
        }
    }

    public void onAdLoaded(AppOpenAd ad) {
        switch (this.mode) {
            case 0: {
                AppOpenAdManager manager = ((AdRetryTimer) this.target).manager;
                manager.ad = ad;
                // Clearing loading lets a later loadAd start a new request.
                manager.loading = false;
                // The time is in epoch milliseconds. isAdAvailable compares against it for the
                // four-hour window.
                manager.loadTime = (new Date()).getTime();
                Log.d("AppOpenAdManager", "onAdLoaded.");
                return;
            }
            default: {
                // The ad is static and shared by every OpenAdSplash, but loadTime is set per
                // instance.
                OpenAdSplash.ad = ad;
                ((OpenAdSplash) this.target).loadTime = (new Date()).getTime();
                return;
            }
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.mode) {
            case 0: {
                ((AdRetryTimer) this.target).manager.loading = false;
                Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.message);
                return;
            }
            // Load failures are ignored in mode 1.
            default:
                return;
        }
    }
}
