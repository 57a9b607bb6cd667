/*
 * Loads one advert into the activity's ad container when posted as a Runnable, so loading can be
 * deferred to a handler or the UI thread. Mode 0 loads a small native ad, and any other mode loads
 * a banner. Both paths look up the container id from the activity and pass the configured load
 * delay.
 */
package app.listeners;

import android.widget.FrameLayout;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.R;

import app.config.AdConfig;

public final class NativeAdLoader implements Runnable {
    public final int mode;
    public final PlayListOnAli activity;

    public NativeAdLoader(PlayListOnAli act, int i) {
        mode = i;
        activity = act;
    }

    @Override
    public final void run() {
        switch (mode){
            case 0:
                FrameLayout viewToLoad =
                        activity.findViewById(PlayListOnAli.getAdContainerId(activity));
                // The native layout id depends on the position setting: the value "top" picks the
                // top layout, and any other value picks the default one.
                activity.nativeAdHolder.loadSmallNativeAd(activity, AdConfig.nativeUnitId,
                        AdConfig.bannerPosition.equals("top") ?
                                R.id.top_native_ads_online_music_online
                                : R.id.native_ads_online_music_online, viewToLoad,
                        AdConfig.adLoadDelay);
                break;
            default:
                FrameLayout container =
                        activity.findViewById(PlayListOnAli.getAdContainerId(activity));
                activity.bannerManager.loadBannerInFrame(activity, container, AdConfig.adLoadDelay);
        }
    }
}
