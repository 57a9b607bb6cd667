package app.ads2;

import android.os.CountDownTimer;

public final class BannerLoadListener extends w4.b_2
{
    public final int mode;
    public final       CountDownTimer timer;

    public BannerLoadListener(CountDownTimer timer, int mode) {
        super();
        this.mode = mode;
        this.timer = timer;
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(w4.k_2 error) {
        // Only mode 1 acts on failure; modes 0 and 2 ignore it. Mode 1 needs timer to be a
        // NativeAdLoadTimer, or the cast throws ClassCastException.
        switch (mode) {
            case 1: {
                // the native ad failed, so load a banner into the same container instead
                NativeAdLoadTimer slot = (NativeAdLoadTimer) timer;
                ((BannerAdController) slot.owner.t).loadBannerInFrame(slot.activity, slot.container, slot.delay);
                break;
            }
        }
    }

    @Override
    public final void c() {
    }

    @Override
    public final void d() {
    }

    @Override
    public final void e() {
    }

    @Override
    public final void y() {
    }

}
