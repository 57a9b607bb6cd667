/*
 * Countdown timer that runs after delay ms. It then appends a standard fixed-size banner for the
 * caller's unit id to a LinearLayout, stores it on the controller and loads an ad. A mode-0
 * BannerLoadListener is attached, and it takes no action on any callback.
 */
package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import app.listeners.StateBackedCallbacks;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;

public final class DelayedLinearBannerLoader extends CountDownTimer {

    public final BannerAdController manager;
    public final Activity activity;
    public final String adUnitId;
    public final LinearLayout container;

    public DelayedLinearBannerLoader(BannerAdController bannerAdController, long delay, Activity current,
                                     String adUnitId, LinearLayout container) {
        super(delay, 1000L);
        this.manager = bannerAdController;
        this.activity = current;
        this.adUnitId = adUnitId;
        this.container = container;
    }

    /*************************** implementing methods ***********************************/

    @Override
    public final void onFinish() {
        BaseAdView bannerAdView = new AdView(activity.getApplicationContext());
        // Kept on the controller so the activity's pause, resume and destroy reach it.
        manager.bannerView = (AdView) bannerAdView;
        bannerAdView.setAdUnitId(adUnitId);
        // Unlike the frame loader, existing children are not removed, so each call adds another
        // banner after the previous ones.
        container.addView(bannerAdView);
        // Display metrics give the full screen width; the container's own width is not read here.
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = (float)outMetrics.widthPixels;
        float density = outMetrics.density;
        // Example: widthPixels 1080 at density 3.0 gives an adWidth of 360 dp.
        int adWidth = (int)(widthPixels / density);
        AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, adWidth);
        // the computed adaptive size is not used; the banner gets the fixed size
        bannerAdView.setAdSize(AdSize.BANNER);
        StateBackedCallbacks requestBuilder = new StateBackedCallbacks(26);
        AdRequest adRequest = new AdRequest(requestBuilder);

        bannerAdView.loadAd(adRequest);
        // The listener receives this timer, but mode 0 never reads it.
        bannerAdView.setAdListener(new BannerLoadListener(this, 0));

    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }

}
