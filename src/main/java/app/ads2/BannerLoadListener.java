/*
 * Ad listener shared by the banner and native loaders. The mode chosen by the creator decides what
 * a failed load does, and every other callback is empty. Only mode 1 reacts: it casts timer to
 * NativeAdLoadTimer and falls back to a banner, while other modes ignore failures.
 */
package app.ads2;

import android.os.CountDownTimer;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public final class BannerLoadListener extends AdListener
{
    /**
     * Chosen by the caller: 0 comes from the linear banner loader, 1 from NativeAdLoadTimer and 2
     * from NativeAdFallbackTimer.
     */
    public final int mode;
    public final       CountDownTimer timer;

    public BannerLoadListener(CountDownTimer timer, int mode) {
        super();
        this.mode = mode;
        this.timer = timer;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (mode) {
            case 1: {
                // the native ad failed, so load a banner into the same container instead
                NativeAdLoadTimer slot = (NativeAdLoadTimer) timer;
                ((BannerAdController) slot.owner.bannerController).loadBannerInFrame(slot.activity, slot.container, slot.delay);
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdLoaded() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClicked() {
    }

}
