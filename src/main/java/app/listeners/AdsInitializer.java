package app.listeners;

import com.google.android.gms.ads.MobileAds;

/**
 * AdMob SDK initialization callback.
 * mode 0 = calls {@code MobileAds.b()} once initialization has completed.
 * other modes = no-op.
 */
public final class AdsInitializer implements b5.c_2 {

    public final int mode;

    public AdsInitializer(int mode) {
        this.mode = mode;
    }

    /**
     * Only mode 0 acts. The initialization status is never read.
     */
    @Override
    public void a(b5.b_2 initializationStatus) {
        switch (this.mode) {
            case 0:
                MobileAds.b();
                return;
            default:
                return;
        }
    }
}
