package app.listeners;

import android.widget.FrameLayout;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.R;

import app.config.AdConfig;

/**
 * Runnable with three deferred actions for PlayListOff.
 * mode 0 = progress update.
 * mode 1 = native ad load into the ad container.
 * other modes = banner ad load into the ad container.
 */
public final class PlayListDeferredAction implements Runnable {

    /**
     * mode picks the deferred action: 0 progress, 1 native ad, anything else banner.
     */
    public final int mode;
    public final PlayListOff playlist;

    public PlayListDeferredAction(PlayListOff playlist, int mode) {
        this.mode = mode;
        this.playlist = playlist;
    }

    @Override
    public void run() {
        switch (this.mode) {
            case 0:
                playlist.updateProgress();
                return;
            case 1: {
                int noState = PlayListOff.NO_STATE;
                // Both ad modes use the same container from getAdContainerId.
                FrameLayout adContainer = playlist.findViewById(playlist.getAdContainerId());
                // Only the exact, case-sensitive value "top" selects the top layout.
                // bannerPosition must be non-null.
                playlist.nativeAdHelper.loadSmallNativeAd(playlist, AdConfig.nativeUnitId, AdConfig.bannerPosition.equals("top") ? R.id.top_native_ads_online_music_offline : R.id.native_ads_online_music_offline, adContainer, AdConfig.adLoadDelay);
                return;
            }
            default: {
                int noState = PlayListOff.NO_STATE;
                FrameLayout adContainer = playlist.findViewById(playlist.getAdContainerId());
                playlist.adBannerManager.loadBannerInFrame(playlist, adContainer, AdConfig.adLoadDelay);
                return;
            }
        }
    }
}
