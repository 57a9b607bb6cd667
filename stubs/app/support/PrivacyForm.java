// Stand-in for the UMP ConsentForm: a plain dialog; closing it stores consent as obtained (3), then reports the dismissal.
package app.support;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.ump.OnConsentFormDismissedListener;

public final class PrivacyForm {
    public final ConsentInformation consentInfo;

    public PrivacyForm(ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    public final void show(Activity activity, OnConsentFormDismissedListener onDismissed) {
        // A fixed-text dialog with one OK button stands in for the web-based consent form that UMP
        // loads and shows.
        new AlertDialog.Builder(activity)
                .setTitle("Privacy")
                .setMessage("This app shows ads. Your choice is saved on this device.")
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> {
                    consentInfo.storage.preferences.edit().putInt("consent_status", 3).commit();
                    onDismissed.onConsentFormDismissed(null);
                })
                .show();
    }
}
