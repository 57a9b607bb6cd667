/*
 * Countdown started by scheduleReload. At its end it requests an interstitial with a kind-1
 * InterstitialLoadCallback, and that callback restarts a countdown from reloadDelay after every
 * failed load. Its fields carry the delays and showOnLoad to the kind-1 callbacks.
 */
package app.ads2;

import android.content.Context;
import android.os.CountDownTimer;
import app.listeners.StateBackedCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialReloadTimer extends CountDownTimer {

    public final InterstitialAdManager manager;
    public final Context context;
    public final String adUnitId;
    public final long reloadDelay;
    public final boolean showOnLoad;
    public final long retryDelay;
    public final long timeoutMs;


    public InterstitialReloadTimer(InterstitialAdManager manager, long withShow, Context context, String adUnitId,
                                   long reloadDelay, boolean showOnLoad, long retryDelay, long destroyDelay) {
        // withShow is only the countdown length. scheduleReload passes destroyDelay here, so
        // destroyDelay also ends up in timeoutMs.
        super(withShow, 1000L);
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.reloadDelay = reloadDelay;
        this.showOnLoad = showOnLoad;
        // When showOnLoad is set, retryDelay is the follow-up countdown after a kind-1 dismissal.
        this.retryDelay = retryDelay;
        this.timeoutMs = destroyDelay;
    }

    /***************************         implementing CountDownTimer       *******************/

    @Override
    public final void onFinish() {
        StateBackedCallbacks adRequestBuilder = new StateBackedCallbacks(26);
        AdRequest adRequest = new AdRequest(adRequestBuilder);
        InterstitialLoadCallback callback = new InterstitialLoadCallback( this,1);
        InterstitialAd.load(context, adUnitId, adRequest, callback);
    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }

}
