// Stand-in for the UMP retry-update failure listener: ends the running retry.
package app.failures;

import app.support.ConsentInformation;

import com.google.android.gms.internal.ads.im0;

public final class UpdateFailureHandler implements b8.b_2 {
    public final ConsentInformation consentInfo;

    public UpdateFailureHandler(int kind, ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    @Override
    public void a(im0 formError) {
        consentInfo.setRetryInProgress(false);
    }
}
