// Stand-in for the UMP retry-update success listener: ends the running retry.
package app.callbacks;

import app.support.ConsentInformation;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;

public final class UpdateSuccessHandler implements OnConsentInfoUpdateSuccessListener {
    public final ConsentInformation consentInfo;

    public UpdateSuccessHandler(int kind, ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        consentInfo.setRetryInProgress(false);
    }
}
