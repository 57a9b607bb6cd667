/*
 * Routes a consent-form dismissal by kind. Kind 0 toasts the error text on the splash activity
 * when an error exists, and any other kind passes the error, null included, to an
 * OnConsentGatheringCompleteListener target.
 */
package app.ads;

import android.widget.Toast;

import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.google.android.gms.internal.ads.DialogBuilderOrText;

import com.google.android.ump.OnConsentFormDismissedListener;

import support.OnConsentGatheringCompleteListener;

public final class ConsentResultCallback implements OnConsentFormDismissedListener {
    public final int kind;
    public final Object target;

    public ConsentResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onConsentFormDismissed(DialogBuilderOrText formError) {
        switch (kind) {
            case 0:
                SplashActivityAndre activity = (SplashActivityAndre) target;
                if (formError != null) {
                    // The error's paramsOrText is cast to String, so any other type there would
                    // throw ClassCastException.
                    Toast.makeText(activity, (String) formError.paramsOrText, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                ((OnConsentGatheringCompleteListener) target).onConsentGatheringComplete(formError);
        }
    }
}
