/*
 * A CountDownTimer that ticks once a second and picks its tick and finish behavior from an integer
 * kind and an untyped target set at construction. Kinds 1 to 3 and the default log the remaining
 * whole seconds on each tick, while kind 0 stays silent. On finish, kind 0 moves the splash
 * activity either into an app-open dialog or into a five-second progress animation. The other
 * kinds follow the target through load or reload callbacks to an interstitial timer and ask its
 * manager to schedule a load or reload with that timer's stored parameters. Each kind needs its
 * matching target type, or the casts in onFinish throw ClassCastException.
 */
package app.ads;

import android.animation.ObjectAnimator;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import app.listeners.SplashAnimationListener;

import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;

import app.ads2.InterstitialCallback;
import app.ads2.InterstitialLoadCallback;
import app.ads2.InterstitialLoadTimer;
import app.ads2.InterstitialReloadTimer;
import app.listeners.NetworkUtils;
import app.dialogs.DialogAtAppOpen;

public final class AdCountdownTimer extends CountDownTimer {
    /**
     * Kind 0 expects the splash activity and kinds 1 and 3 expect an InterstitialLoadCallback.
     * Kind 2 and any other value expect an InterstitialCallback whose owner is such a callback.
     */
    public final int kind;
    public final Object target;

    public AdCountdownTimer(Object owner, long millisInFuture, int kind) {
        // The countdown interval is fixed at 1000 ms, and the logged value truncates, so 4999 ms
        // left logs 4.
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
                // Without a loaded config, pendingSongAd is cleared so the progress animation runs instead
                // of the dialog.
                if (!splashActivityAndre.networkUtils.loaded) {
                    NetworkUtils.pendingSongAd = "";
                }
                // A non-empty pendingSongAd opens DialogAtAppOpen(5), and in that case no progress
                // animation starts.
                if (!NetworkUtils.pendingSongAd.equals("")) {
                    new DialogAtAppOpen(5).show(splashActivityAndre);
                } else {
                    // The progress runs linearly from 1 to 100 over 5000 ms, about 19.8 units a
                    // second, and SplashAnimationListener(3, ...) receives the animation events.
                    ObjectAnimator animator = ObjectAnimator.ofFloat(splashActivityAndre.progressBar, "progress", new float[]{1.0F, 100.0F});
                    animator.setDuration(5000L);
                    animator.setInterpolator(new LinearInterpolator());
                    animator.addListener(new SplashAnimationListener(3, splashActivityAndre));
                    animator.start();
                }

                break;
            case 1:
                Log.d("", "Re-Loading inters Dialog");


                InterstitialLoadCallback splashLoadCallback = (InterstitialLoadCallback) target;
                // Kind 1 needs the callback's timer to be an InterstitialLoadTimer. If the
                // config is not loaded yet, requestConfig runs before the reload.
                if (!((InterstitialLoadTimer) splashLoadCallback.timer).manager.initializer.loaded) {
                    ((InterstitialLoadTimer) splashLoadCallback.timer).manager.initializer.requestConfig(((InterstitialLoadTimer) splashLoadCallback.timer).context);
                }
                ((InterstitialLoadTimer) splashLoadCallback.timer).manager.scheduleLoad(
                        ((InterstitialLoadTimer) splashLoadCallback.timer).context,
                        ((InterstitialLoadTimer) splashLoadCallback.timer).adUnitId, true, ((InterstitialLoadTimer) splashLoadCallback.timer).showOnLoad,
                        ((InterstitialLoadTimer) splashLoadCallback.timer).retryDelay,
                        ((InterstitialLoadTimer) splashLoadCallback.timer).timeoutMs);
                break;
            case 2:
                // Kind 2 reaches the timer through two hops: the target's owner is the load
                // callback, and that callback's timer is cast to InterstitialLoadTimer. Its
                // retryDelay fills both delay arguments, and the load timer's showOnLoad is not
                // used here.
                CountDownTimer interCount = ((InterstitialLoadCallback) ((InterstitialCallback) target).owner).timer;
                ((InterstitialLoadTimer) interCount).manager.scheduleReload(
                        ((InterstitialLoadTimer) interCount).context,
                        ((InterstitialLoadTimer) interCount).adUnitId,
                        ((InterstitialLoadTimer) interCount).retryDelay, true,
                        ((InterstitialLoadTimer) interCount).retryDelay,
                        ((InterstitialLoadTimer) interCount).timeoutMs);


                break;
            case 3:
                Log.d("", "Re-Loading intersAds Dialog");


                InterstitialLoadCallback dialogLoadCallback = (InterstitialLoadCallback) target;
                // Kind 3 mirrors kind 1 but expects an InterstitialReloadTimer. It calls
                // scheduleReload with that timer's own reloadDelay and showOnLoad.
                if (!((InterstitialReloadTimer) dialogLoadCallback.timer).manager.initializer.loaded) {
                    ((InterstitialReloadTimer) dialogLoadCallback.timer).manager.initializer.requestConfig(((InterstitialReloadTimer) dialogLoadCallback.timer).context);
                }
                ((InterstitialReloadTimer) dialogLoadCallback.timer).manager.scheduleReload(
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).context,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).adUnitId,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).reloadDelay,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).showOnLoad,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).retryDelay,
                        ((InterstitialReloadTimer) dialogLoadCallback.timer).timeoutMs);

                break;
            default:
                // The default kind takes the same two-hop path as kind 2, but here the timer must
                // be an InterstitialReloadTimer.
                CountDownTimer cTimer = ((InterstitialLoadCallback) ((InterstitialCallback) target).owner).timer;

                // isReady is set only while the manager is not showing. The reload is requested in
                // either case.
                if (!((InterstitialReloadTimer) cTimer).manager.isShowing)
                    ((InterstitialReloadTimer) cTimer).manager.isReady = true;
                ((InterstitialReloadTimer) cTimer).manager.scheduleReload((
                                (InterstitialReloadTimer) cTimer).context, ((InterstitialReloadTimer) cTimer).adUnitId,
                        ((InterstitialReloadTimer) cTimer).reloadDelay, true,
                        ((InterstitialReloadTimer) cTimer).retryDelay,
                        ((InterstitialReloadTimer) cTimer).timeoutMs);




        }
    }

}//AdCountdownTimer
