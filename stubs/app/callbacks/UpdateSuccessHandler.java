// Stand-in for the UMP retry-update success listener: ends the running retry.
package app.callbacks;

import app.support.ConsentInformation;

public final class UpdateSuccessHandler implements b8.c_2 {
    public final ConsentInformation consentInfo;

    public UpdateSuccessHandler(int kind, ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    @Override
    public void z() {
        consentInfo.setRetryInProgress(false);
    }
}
