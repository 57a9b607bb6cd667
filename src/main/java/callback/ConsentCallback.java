package callback;

import android.util.Log;

import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.google.android.ump.OnConsentFailureListener;
import support.OnConsentGatheringCompleteListener;

/**
 * Splash consent callbacks. Kind 1 (target the splash) ends consent gathering: ads start once they
 * may be requested. Kind 2 (target a kind-1 callback) is the info-update failure and hands the
 * error on to it.
 */
public final class ConsentCallback implements OnConsentGatheringCompleteListener, OnConsentFailureListener {
    public final Object target;

    public ConsentCallback(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final void onConsentGatheringComplete(DialogBuilderOrText formError) {
        SplashActivityAndre splash = (SplashActivityAndre) target;
        if (formError != null) {
            Log.w("SplashActivityAndre", "Consent: " + formError);
        }
        if (splash.consentForm.canRequestAds()) {
            splash.startAds();
        }
        // The privacy-options item depends on the status just gathered.
        splash.invalidateOptionsMenu();
    }

    @Override
    public final void onConsentFailure(DialogBuilderOrText formError) {
        ((ConsentCallback) target).onConsentGatheringComplete(formError);
    }
}
