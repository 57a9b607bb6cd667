package app.listeners;

import android.animation.Animator;

import com.talvirix.djaitakattajkt48viral.MyApplication;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;

/**
 * Animation listener chosen by kind. Kind 3 ends the splash progress: the app-open ad shows if one
 * is ready, and the main screen opens when it closes (at once when there is none).
 */
public final class SplashAnimationListener implements Animator.AnimatorListener {
    public final int kind;
    public final Object activity;

    public SplashAnimationListener(int kind, Object b) {
        this.kind = kind;
        this.activity = b;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (kind == 3) {
            SplashActivityAndre splash = (SplashActivityAndre) activity;
            ((MyApplication) splash.getApplication()).appOpenAdManager.showAd(splash, new ValueBackedCallbacks(3, this));
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
