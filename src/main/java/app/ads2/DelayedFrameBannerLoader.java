/*
 * Countdown timer that runs once delay ms have elapsed. It then builds an adaptive anchored banner
 * for the configured unit, makes it the only child of the frame container, stores it on the
 * controller and requests an ad. Ticks are ignored.
 */
package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import app.listeners.StateBackedCallbacks;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import app.config.AdConfig;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public final class DelayedFrameBannerLoader extends CountDownTimer {
    public final BannerAdController manager;
    public final Activity activity;
    public final FrameLayout container;

    public DelayedFrameBannerLoader(BannerAdController bannerAdController, long delay, Activity current, FrameLayout container) {
        super(delay, 1000L);
        this.manager = bannerAdController;
        this.activity = current;
        this.container = container;
    }

    @Override
    public final void onFinish() {
        // The view is created with the application context and stored on the controller before it
        // is added to the container.
        this.manager.bannerView = new AdView(this.activity.getApplicationContext());
        this.manager.bannerView.setAdUnitId(AdConfig.bannerUnitId);
        // Clearing first keeps a single banner in the frame even when loads repeat, for example
        // when the native-ad fallback calls in again.
        this.container.removeAllViews();
        this.container.addView(this.manager.bannerView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float density = outMetrics.density;
        float containerWidth = container.getWidth();
        // fall back to the screen width while the container has no width yet
        int adWidth = (int) ((containerWidth == 0.0F ? outMetrics.widthPixels : containerWidth) / density);
        AdSize realAdSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity.getApplicationContext(), adWidth);
        this.manager.bannerView.setAdSize(realAdSize);
        // No AdListener is attached to this banner, so a failed load here starts no further
        // fallback.
        StateBackedCallbacks requestBuilder = new StateBackedCallbacks(26);
        AdRequest adRequest = new AdRequest(requestBuilder);
        this.manager.bannerView.loadAd(adRequest);
    }

    @Override
    public final void onTick(long l) {}
}
