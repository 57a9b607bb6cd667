// Stand-in for UMP ConsentInformation: the app's one consent state; status is the int "consent_status" of the default shared preferences.
package app.support;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import app.consent.ConsentStatus;

import com.google.android.gms.internal.ads.ConsentWorker;

import java.util.concurrent.atomic.AtomicReference;

import privacy.ConsentRequestParams;
import privacy.PrivacyOptionsStatus;

public final class ConsentInformation {
    public final Object lock = new Object();
    public boolean updateCalled;
    public ConsentRequestParams request;
    public final ConsentWorker worker = new ConsentWorker();
    public final Storage storage;
    public final FormHolder formHolder = new FormHolder();
    private boolean retryInProgress;

    ConsentInformation(Context context) {
        this.storage = new Storage(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /** 0 unknown, 1 not required, 2 required, 3 obtained. */
    public final ConsentStatus status() {
        int stored = storage.preferences.getInt("consent_status", 0);
        return stored > 0 && stored < 4 ? ConsentStatus.values()[stored] : ConsentStatus.UNKNOWN;
    }

    public final PrivacyOptionsStatus getPrivacyOptionsStatus() {
        ConsentStatus status = status();
        if (status == ConsentStatus.UNKNOWN) {
            return PrivacyOptionsStatus.UNKNOWN;
        }
        // While consent applies (required or obtained) the user may reopen the form to change it.
        return status == ConsentStatus.REQUIRED || status == ConsentStatus.OBTAINED ? PrivacyOptionsStatus.REQUIRED : PrivacyOptionsStatus.NOT_REQUIRED;
    }

    public final boolean canRequestAds() {
        ConsentStatus status = status();
        return status == ConsentStatus.NOT_REQUIRED || status == ConsentStatus.OBTAINED;
    }

    public final boolean isUpdateCalled() {
        synchronized (lock) {
            return updateCalled;
        }
    }

    public final synchronized boolean isRetryInProgress() {
        return retryInProgress;
    }

    public final synchronized void setRetryInProgress(boolean inProgress) {
        retryInProgress = inProgress;
    }

    /** Where the status is kept. */
    public static final class Storage {
        public final SharedPreferences preferences;

        Storage(SharedPreferences preferences) {
            this.preferences = preferences;
        }
    }

    /** pendingForm is non-null while the last update reported a consent form. */
    public static final class FormHolder {
        public final AtomicReference<Object> pendingForm = new AtomicReference<>();
    }
}
