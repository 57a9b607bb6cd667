// Stand-in for UMP OnConsentFormLoadSuccessListener: receives the loaded consent form.
package api;

import app.support.PrivacyForm;

public interface ApiCallback {
    void onConsentFormLoadSuccess(PrivacyForm form);
}
