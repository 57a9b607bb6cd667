/*
 * Countdown that, after fallBackDelay ms, requests a native ad for the given unit. Loaded ads go
 * to an AdSlotLoadCallback of kind 14 that holds this timer. Failures reach a mode-2
 * BannerLoadListener, which takes no action, so this path has no banner fallback. The container id
 * comes from a fixed resource instead of a constructor argument.
 */
package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.RemoteException;

import com.talvirix.djaitakattajkt48viral.R;
import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import app.parcel.AdLoaderBuilderDelegate;

import com.google.android.gms.internal.ads.AdsLogger;
import app.listeners.StateBackedCallbacks;
import app.listeners.AdSlotLoadCallback;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class NativeAdFallbackTimer extends CountDownTimer {

    public final NativeAdManager owner;
    public final Activity activity;
    public final String adUnitId;
    public final int containerId;

    public NativeAdFallbackTimer(NativeAdManager owner, long fallBackDelay, Activity activity, String adUnitId) {
        super(fallBackDelay, 1000L);

        this.containerId = R.id.native_ads_online_music_main;

        this.owner = owner;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /***************************   implement CountDownTimer     *****************************/
    @Override
    public final void onFinish() {
        // Throws NullPointerException when owner.initializer is null, before any load; RemoteExceptions
        // below are only logged.
        owner.initializer.getClass();
        AdLoader.Builder adLoader = new AdLoader.Builder(activity, adUnitId);
        // The listener and options are set on the builder's delegate directly. Each
        // RemoteException from it is logged, and the load goes on without that setting.
        AdLoaderBuilderDelegate parcelable = adLoader.delegate;
        AdSlotLoadCallback callback = new AdSlotLoadCallback(14, this);
        try {
            parcelable.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(1, callback));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }
        adLoader.withAdListener(new BannerLoadListener(this,2));
        // Differs from NativeAdLoadTimer only in the fourth argument, false here and true there.
        NativeAdOptionsParcel options = new NativeAdOptionsParcel(4, false, -1, false, 1, null, false, 0, 0, false);

        try {
            parcelable.setNativeAdOptions(options);
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }

        AdLoader build = adLoader.build();
        StateBackedCallbacks adRequest = new StateBackedCallbacks(26);
        // Uses the same kind-26 request construction as the banner and interstitial loaders.
        build.loadAd(new AdRequest(adRequest));
    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }

}
