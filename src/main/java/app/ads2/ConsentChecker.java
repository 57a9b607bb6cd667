/*
 * Runs after consent information updates successfully and decides whether a consent form must be
 * shown. It reads the stored consent status from the consent component. When the status is 1 or 3
 * it reports completion at once through a ConsentResultCallback. Otherwise it loads the privacy
 * form, shows it once loaded, and forwards load failures to the same callback, which wraps the
 * caller's completion listener.
 */
package app.ads2;

import android.app.Activity;

import app.ads.ConsentResultCallback;
import app.support.ConsentComponent;
import app.support.ConsentInformation;
import app.support.MainThread;
import app.support.PrivacyFormManager;

import com.google.android.ump.ShowFormOnLoadListener;

import support.ConsentManager;

import com.google.android.ump.LoadFailureForwardingListener;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;
import support.OnConsentGatheringCompleteListener;

public final class ConsentChecker implements OnConsentInfoUpdateSuccessListener {

    public final ConsentManager host;
    public final OnConsentGatheringCompleteListener callback;

    public ConsentChecker(ConsentManager host, OnConsentGatheringCompleteListener callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Activity activity = this.host.activity;
        // The immediate path and the form path both finish through this one callback, created with
        // kind 1.
        ConsentResultCallback result = new ConsentResultCallback(1, callback);

        // Reads the availability flag under consentInfo.lock. When it is unavailable, status
        // stays 0 and the form path runs.
        ConsentInformation consentInfo = (ConsentInformation)ConsentComponent.from(activity).consentInfoProvider.get();
        boolean available;
        synchronized (consentInfo.lock) {
            available = consentInfo.updateCalled;
        }

        int status;
        if (!available) {
            status = 0;
        } else {
            // A missing key reads as 0, the same as an unavailable store, so a device with no
            // saved status takes the form path.
            status = consentInfo.storage.preferences.getInt("consent_status", 0);
        }

        // consent is either not required or already obtained
        if (status == 1 || status == 3) {
            result.onConsentFormDismissed(null);
        } else {
            PrivacyFormManager consentForm = (PrivacyFormManager)ConsentComponent.from(activity).formManagerProvider.get();
            MainThread.check();
            consentForm.load(new ShowFormOnLoadListener(activity, result), new LoadFailureForwardingListener(result));
        }

    }
}
