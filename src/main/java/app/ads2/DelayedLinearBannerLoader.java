package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.support.v4.media.session.StateBackedCallbacks;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.LinearLayout;

/**
 * Waits delay ms, then adds a new ad view to the container and requests an ad. Each run adds
 * another view without clearing the container first.
 */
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
        com.google.android.gms.ads.BaseAdView bannerAdView = new com.google.android.gms.ads.AdView(activity.getApplicationContext());
        // Kept on the controller so the activity's pause, resume and destroy reach it.
        manager.bannerView = (com.google.android.gms.ads.AdView) bannerAdView;
        bannerAdView.setAdUnitId(adUnitId);
        container.addView(bannerAdView);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        float widthPixels = (float)outMetrics.widthPixels;
        float density = outMetrics.density;
        // Converts pixels to dp and truncates, e.g. 1080 px at density 2.75 gives 392.
        int adWidth = (int)(widthPixels / density);
        com.google.android.gms.ads.AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                activity, adWidth);
        // the computed adaptive size is not used; the banner gets the fixed size
        bannerAdView.setAdSize(com.google.android.gms.ads.AdSize.BANNER);
        StateBackedCallbacks requestBuilder = new StateBackedCallbacks(26);
        com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest(requestBuilder);

        bannerAdView.loadAd(adRequest);
        // Mode 0 ignores failures, so a failed load leaves the empty view in the container.
        bannerAdView.setAdListener(new BannerLoadListener(this, 0));

    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }

}
