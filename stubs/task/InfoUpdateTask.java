// Stand-in for the UMP consent-info update: no server; an unknown status becomes "not required" (1), any other stored status stays.
package task;

import android.app.Activity;
import android.content.SharedPreferences;

import app.support.ConsentComponent;
import app.support.ConsentInformation;
import app.support.MainThread;
import app.support.PrivacyForm;
import app.support.PrivacyFormManager;

import com.google.android.ump.OnConsentFailureListener;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;

import com.google.android.gms.internal.ads.ConsentWorker;

import privacy.ConsentRequestParams;

public final class InfoUpdateTask implements Runnable {
    public final Activity activity;
    public final OnConsentInfoUpdateSuccessListener onSuccess;

    public InfoUpdateTask(ConsentWorker worker, Activity activity, ConsentRequestParams params, OnConsentInfoUpdateSuccessListener onSuccess, OnConsentFailureListener onFailure) {
        this.activity = activity;
        this.onSuccess = onSuccess;
    }

    /** Stores the status, marks a form available while consent applies (2 required, 3 obtained), then reports success on the main looper. */
    @Override
    public void run() {
        ConsentComponent component = ConsentComponent.from(activity);
        ConsentInformation info = (ConsentInformation) component.consentInfoProvider.get();
        SharedPreferences prefs = info.storage.preferences;
        int status = prefs.getInt("consent_status", 0);
        if (status == 0) {
            status = 1;
            prefs.edit().putInt("consent_status", status).commit();
        }
        info.formHolder.pendingForm.set(status == 2 || status == 3 ? new PrivacyForm(info) : null);
        ((PrivacyFormManager) component.formManagerProvider.get()).preload();
        synchronized (info.lock) {
            info.updateCalled = true;
        }
        MainThread.HANDLER.post(onSuccess::onConsentInfoUpdateSuccess);
    }
}
