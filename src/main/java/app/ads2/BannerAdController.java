/*
 * Starts delayed banner loads. Each public method first triggers the shared NetworkUtils
 * configuration request if it has not loaded yet. It then starts a countdown timer whose onFinish
 * builds the banner and stores it in bannerView. The frame variant uses the configured banner unit
 * and an adaptive size, and the linear variant takes the unit id from the caller.
 */
package app.ads2;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.listeners.NetworkUtils;
import com.google.android.gms.ads.AdView;

public final class BannerAdController {

    public final NetworkUtils initializer = new NetworkUtils();
    /**
     * Each finished timer overwrites this, so it holds only the most recently created banner.
     */
    public AdView bannerView;

    /****************************      adaptive banner       *******************************/

    public final void loadBannerInFrame(Activity current, FrameLayout container, long delay) {
        // requestConfig runs only while loaded is false, so later calls skip it.
        if(this.initializer.loaded == false) this.initializer.requestConfig(current.getApplicationContext());
        DelayedFrameBannerLoader timer = new DelayedFrameBannerLoader(
                this, delay, current, container);
        timer.start();
    }
    

    /******************************  linear banner  ******************************/
    public final void loadBannerInLayout(Activity current, LinearLayout container, String adId, long delay) {
        if(this.initializer.loaded == false) this.initializer.requestConfig(current.getApplicationContext());
        DelayedLinearBannerLoader timer = new DelayedLinearBannerLoader(
                this, delay, current, adId,container);
        timer.start();
    }

}
