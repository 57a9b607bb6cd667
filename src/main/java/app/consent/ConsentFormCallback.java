package app.consent;

import android.util.Log;

import com.google.android.gms.internal.ads.im0;

/**
 * Consent-form load failure listener. Kind 11 is the offline playlist: the error is only logged.
 */
public final class ConsentFormCallback implements b8.b_2 {

    public ConsentFormCallback(int kind, Object target) {
    }

    @Override
    public final void a(im0 formError) {
        Log.w("ConsentForm", "Consent form not loaded: " + formError);
    }
}
