package app.listeners;

import android.widget.FrameLayout;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.R;

import app.config.AdConfig;

/**
 * Runs an ad load into the activity's ad container: mode 0 loads a native ad, any other mode a
 * banner.
 */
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
                PlayListOnAli act = activity;
                FrameLayout viewToLoad =
                        act.findViewById(PlayListOnAli.getAdContainerId(act));
                // The match is case-sensitive: only exactly "top" picks the top layout, every
                // other value the default one.
                act.nativeAdHolder.loadSmallNativeAd(act, AdConfig.nativeUnitId,
                        AdConfig.bannerPosition.equals("top") ?
                                R.id.top_native_ads_online_music_online
                                : R.id.native_ads_online_music_online, viewToLoad,
                        AdConfig.adLoadDelay);
                break;
            default:
                PlayListOnAli act2 = activity;
                FrameLayout i3_2 =
                        act2.findViewById(PlayListOnAli.getAdContainerId(act2));
                act2.bannerManager.loadBannerInFrame(act2, i3_2, AdConfig.adLoadDelay);
        }
    }
}
