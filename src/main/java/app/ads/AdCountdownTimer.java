package app.ads;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.d_2;

import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;

import app.ads2.InterstitialCallback;
import app.ads2.InterstitialLoadCallback;
import app.ads2.InterstitialLoadTimer;
import app.ads2.InterstitialReloadTimer;
import app.core.Globals;
import app.dialogs.DialogAtAppOpen;

/**
 * The kind decides both the behaviour and the type of target. Kind 0 needs the activity, kinds 1
 * and 3 need an InterstitialLoadCallback, and the rest need an InterstitialCallback. A mismatch
 * throws ClassCastException.
 */
public final class AdCountdownTimer extends CountDownTimer {
    public final int kind;
    public final Object target;

    public AdCountdownTimer(Object owner, long millisInFuture, int kind) {
        // Ticks come every 1000 ms. Integer division logs whole seconds, so 4500 ms left logs 4.
        super(millisInFuture, 1000);
        this.kind = kind;
        this.target = owner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        switch (kind) {
            case 0:

                break;
            case 1:
                Log.d("intersAds", "Inters failed, Dialog wait sec:" + millisUntilFinished / 1000);
                break;
            case 2:
                Log.d("intersAds CountDown", "Inter wait sec:" + millisUntilFinished / 1000);
                break;
            case 3:
                Log.d("", "intersAds Dialog wait sec:" + millisUntilFinished / 1000);
                break;
            default:
                Log.d("CountDown", "Inter wait sec:" + millisUntilFinished / 1000);

        }


    }

    @Override
    public void onFinish() {
        switch (kind) {
            case 0:
                SplashActivityAndre splashActivityAndre = (SplashActivityAndre) target;
                // Without network, BANNER_COUNT is cleared so the progress animation runs instead
                // of the dialog.
                if (!splashActivityAndre.networkState.available) {
                    Globals.BANNER_COUNT = "";
                }
                if (!Globals.BANNER_COUNT.equals("")) {
                    new DialogAtAppOpen(5).show(splashActivityAndre);
                } else {
                    // The progress goes from 1 to 100 at a constant rate over 5000 ms.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(splashActivityAndre.progressBar, "progress", new float[]{1.0F, 100.0F});
                    animator.setDuration(5000L);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addListener(new d_2(3, splashActivityAndre));
                    animator.start();
                }

                break;
            case 1:
                Log.d("", "Re-Loading inters Dialog");


                InterstitialLoadCallback splashLoadCallback = (InterstitialLoadCallback) target;
                // Kind 1 needs the callback's timer to be an InterstitialLoadTimer. If the network
                // is reported unavailable, purgingAvailableNetwork runs before the reload.
                if (!((InterstitialLoadTimer) splashLoadCallback.timer).mngr.network.networkAvailable) {
                    ((InterstitialLoadTimer) splashLoadCallback.timer).mngr.network.purgingAvailableNetwork(((InterstitialLoadTimer) splashLoadCallback.timer).context);
                }
                ((InterstitialLoadTimer) splashLoadCallback.timer).mngr.loadIntersAds(
                        ((InterstitialLoadTimer) splashLoadCallback.timer).context,
                        ((InterstitialLoadTimer) splashLoadCallback.timer).adId, true, ((InterstitialLoadTimer) splashLoadCallback.timer).isShow,
                        ((InterstitialLoadTimer) splashLoadCallback.timer).retryTime,
                        ((InterstitialLoadTimer) splashLoadCallback.timer).promptInternetTime);
                break;
            case 2:
                // Kind 2 reaches the InterstitialLoadTimer through the owner of the
                // InterstitialCallback.
                CountDownTimer interCount = ((InterstitialLoadCallback) ((InterstitialCallback) target).owner).timer;
                ((InterstitialLoadTimer) interCount).mngr.loadIntersAds_inFuture(
                        ((InterstitialLoadTimer) interCount).context,
                        ((InterstitialLoadTimer) interCount).adId,
                        ((InterstitialLoadTimer) interCount).retryTime, true,
                        ((InterstitialLoadTimer) interCount).retryTime,
                        ((InterstitialLoadTimer) interCount).promptInternetTime);


                break;
            case 3:
                Log.d("", "Re-Loading intersAds Dialog");


                InterstitialLoadCallback dialogLoadCallback = (InterstitialLoadCallback) target;
                // Kind 3 needs the timer to be an InterstitialReloadTimer, unlike kind 1 with the
                // same target type.
                if (!((InterstitialReloadTimer) dialogLoadCallback.timer).mngr.network.networkAvailable) {
                    ((InterstitialReloadTimer) dialogLoadCallback.timer).mngr.network.purgingAvailableNetwork(((InterstitialReloadTimer) dialogLoadCallback.timer).context);
                }
                ((InterstitialReloadTimer) dialogLoadCallback.timer).mngr.loadIntersAds_inFuture(
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).context,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).adId,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).reloadTime,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).isShow,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).retryTime,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).promptInternetTime);

                break;
            default:
                CountDownTimer cTimer = ((InterstitialLoadCallback) ((InterstitialCallback) target).owner).timer;

                // queued is set only while the manager is not busy. The reload is requested in
                // either case.
                if (!((InterstitialReloadTimer) cTimer).mngr.busy)
                    ((InterstitialReloadTimer) cTimer).mngr.queued = true;
                ((InterstitialReloadTimer) cTimer).mngr.loadIntersAds_inFuture((
                                (InterstitialReloadTimer) cTimer).context, ((InterstitialReloadTimer) cTimer).adId,
                        ((InterstitialReloadTimer) cTimer).reloadTime, true,
                        ((InterstitialReloadTimer) cTimer).retryTime,
                        ((InterstitialReloadTimer) cTimer).promptInternetTime);




        }
    }

}//AdCountdownTimer
