/*
 * One-shot countdown for scheduleLoad. When it ends it builds a request and starts an interstitial
 * load whose kind-0 InterstitialLoadCallback points back at this timer. The callbacks can then
 * read manager, retryOnFailure, showOnLoad and timeoutMs. Ticks are ignored.
 */
package app.ads2;

import android.content.Context;
import android.os.CountDownTimer;
import app.listeners.StateBackedCallbacks;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class InterstitialLoadTimer extends CountDownTimer {

    public final InterstitialAdManager manager;
    public final Context context;
    public final String adUnitId;
    public final boolean retryOnFailure;
    public final boolean showOnLoad;
    public final long retryDelay;
    public final long timeoutMs;

    public InterstitialLoadTimer(InterstitialAdManager manager, long retryDelay, Context context, String adUnitId,
                                 boolean retryOnFailure, boolean showOnLoad, long delay, long destroyDelay) {
        // The first long argument sets the countdown, while the delay argument is what gets stored
        // as retryDelay.
        super(retryDelay, 1000L);
        this.manager = manager;
        this.context = context;
        this.adUnitId = adUnitId;
        this.retryOnFailure = retryOnFailure;
        this.showOnLoad = showOnLoad;
        this.retryDelay = delay;
        // timeoutMs holds destroyDelay; a kind-0 dismissal uses it as the follow-up countdown when
        // showOnLoad is set.
        this.timeoutMs = destroyDelay;
    }

    /************************   implement *******************/

    @Override
    public final void onFinish() {
        StateBackedCallbacks requestBuilder = new StateBackedCallbacks(26);
        AdRequest adRequest = new AdRequest(requestBuilder);

        InterstitialLoadCallback callback = new InterstitialLoadCallback(this, 0);
        InterstitialAd.load(context, adUnitId, adRequest, callback);

    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }


}
