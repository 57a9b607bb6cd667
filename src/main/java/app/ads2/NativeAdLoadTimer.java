/*
 * Countdown that, after fallBackDelay ms, requests a native ad for the given unit and container.
 * Loaded ads go to a StateBackedCallbacks of kind 16 that holds this timer. A failed load goes to
 * a mode-1 BannerLoadListener, which reads activity, container and delay from this timer and loads
 * a banner into the same frame instead.
 */
package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.widget.FrameLayout;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

import app.parcel.AdLoaderBuilderDelegate;

import com.google.android.gms.internal.ads.AdsLogger;
import app.listeners.StateBackedCallbacks;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public final class NativeAdLoadTimer extends CountDownTimer {

    public final NativeAdManager owner;
    public final Activity activity;
    public final String adUnitId;
    public final int optionsFlag;
    /**
     * Shared with the banner fallback, which clears the container before adding its banner.
     */
    public final FrameLayout container;
    /**
     * This is not the countdown length: it is the delay handed to the banner fallback, while
     * fallBackDelay drives this timer.
     */
    public final long delay;

    public NativeAdLoadTimer(NativeAdManager owner, long fallBackDelay, Activity activity, String adUnitId, int optionsFlag, FrameLayout container, long delay) {
        super(fallBackDelay, 1000L);
        this.owner = owner;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.optionsFlag = optionsFlag;
        this.container = container;
        this.delay = delay;
    }

    /***************************      implement CountDownTimer     *****************************/

    @Override
    public final void onFinish() {
        // getClass() throws NullPointerException when owner.initializer is null, before any loading starts.
        owner.initializer.getClass();
        AdLoader.Builder adLoader = new AdLoader.Builder(activity, adUnitId);
        AdLoaderBuilderDelegate parcelable = adLoader.delegate;
        StateBackedCallbacks callback = new StateBackedCallbacks(16, this);
        try {
            parcelable.addNativeAdLoadedListener(new NativeAdLoadedListenerWrapper(1, callback));
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to add google native ad listener", e);
        }
        // Mode 1 turns a failed native load into a banner load in the same container after delay
        // ms, through the BannerAdController in owner.bannerController.
        adLoader.withAdListener(new BannerLoadListener(this,1));
        // The fourth argument is true here and false in NativeAdFallbackTimer; a failure to set
        // options is only logged.
        NativeAdOptionsParcel options = new NativeAdOptionsParcel(4, false, -1, true, 1, null, false, 0, 0, false);

        try {
            parcelable.setNativeAdOptions(options);
        } catch (RemoteException e) {
            AdsLogger.logWarning("Failed to specify native ad options", e);
        }

        AdLoader build = adLoader.build();
        StateBackedCallbacks adRequest = new StateBackedCallbacks(26);
        // The result arrives asynchronously through the listeners set above.
        build.loadAd(new AdRequest(adRequest));
    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }

}
