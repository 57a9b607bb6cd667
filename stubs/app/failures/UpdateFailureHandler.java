// Stand-in for the UMP retry-update failure listener: ends the running retry.
package app.failures;

import app.support.ConsentInformation;

import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.google.android.ump.OnConsentFailureListener;

/**
 * The kind and the error are ignored; a failure only ends the retry.
 */
public final class UpdateFailureHandler implements OnConsentFailureListener {
    public final ConsentInformation consentInfo;

    public UpdateFailureHandler(int kind, ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentFailure(DialogBuilderOrText formError) {
        consentInfo.setRetryInProgress(false);
    }
}
