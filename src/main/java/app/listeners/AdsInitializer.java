package app.listeners;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * AdMob SDK initialization callback.
 * mode 0 = calls {@code MobileAds.markReady()} once initialization has completed.
 * other modes = no-op.
 */
public final class AdsInitializer implements OnInitializationCompleteListener {

    public final int mode;

    public AdsInitializer(int mode) {
        this.mode = mode;
    }

    /**
     * Only mode 0 acts. The initialization status is never read.
     */
    @Override
    public void onInitializationComplete(InitializationStatus initializationStatus) {
        switch (this.mode) {
            case 0:
                MobileAds.markReady();
                return;
            default:
                return;
        }
    }
}
