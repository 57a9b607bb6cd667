// Stand-in for the UMP form loader: hands out the consent form stand-in when the last update reported one.
package app.support;

import api.ApiCallback;

import com.google.android.ump.OnConsentFailureListener;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class PrivacyFormManager {
    public final ConsentInformation consentInfo;
    /** The form kept ready for the privacy-options entry. */
    public final AtomicReference<Object> loadedForm = new AtomicReference<>();
    public final Executor executor = MainThread.HANDLER::post;

    PrivacyFormManager(ConsentInformation consentInfo) {
        this.consentInfo = consentInfo;
    }

    /** Answers on the main looper: the form when one is available, else an error. */
    public final void load(ApiCallback onLoaded, OnConsentFailureListener onFailure) {
        MainThread.HANDLER.post(() -> {
            if (consentInfo.formHolder.pendingForm.get() == null) {
                onFailure.onConsentFailure(new DialogBuilderOrText("No consent form is available."));
            } else {
                onLoaded.onConsentFormLoadSuccess(new PrivacyForm(consentInfo));
            }
        });
    }

    /** Keeps a fresh form for the privacy-options entry, or none when no form is available. */
    public final void preload() {
        loadedForm.set(consentInfo.formHolder.pendingForm.get() == null ? null : new PrivacyForm(consentInfo));
    }
}
