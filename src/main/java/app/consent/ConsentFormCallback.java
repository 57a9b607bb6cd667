package app.consent;

import android.util.Log;

import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.google.android.ump.OnConsentFailureListener;

/**
 * Consent-form load failure listener. Kind 11 is the offline playlist: the error is only logged.
 */
public final class ConsentFormCallback implements OnConsentFailureListener {

    public ConsentFormCallback(int kind, Object target) {
    }

    @Override
    public final void onConsentFailure(DialogBuilderOrText formError) {
        Log.w("ConsentForm", "Consent form not loaded: " + formError);
    }
}
