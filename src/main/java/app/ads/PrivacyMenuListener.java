/*
 * Handles popup-menu clicks and consumes only the privacy-settings item. For that item it takes
 * the form manager and consent information from ConsentComponent, then answers through a kind-0
 * ConsentResultCallback. It either shows the loaded privacy form or posts a ListenerTask on the
 * main-thread handler with a code from 0 to 3 for each case where no form is shown. When no form
 * is pending and consent is still required, it may also start a retry of the consent-info update
 * on the worker's executor.
 */
package app.ads;

import android.util.Log;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.support.FormPreloadRunnable;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.google.android.gms.internal.ads.ConsentWorker;

import app.callbacks.UpdateSuccessHandler;
import privacy.ConsentRequestParams;
import app.consent.ConsentStatus;
import app.failures.UpdateFailureHandler;
import app.support.ConsentComponent;
import app.support.ConsentInformation;
import app.support.ListenerTask;
import app.support.MainThread;
import app.support.PrivacyForm;
import app.support.PrivacyFormManager;

import java.util.concurrent.Executor;

import task.InfoUpdateTask;

public final class PrivacyMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final SplashActivityAndre activity;

    public PrivacyMenuListener(SplashActivityAndre activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.privacy_settings) {
            // Show the privacy options form, or report to the callback why it cannot be shown.
            ConsentResultCallback callback = new ConsentResultCallback(0, activity);
            PrivacyFormManager formManager = (PrivacyFormManager) ConsentComponent.from(activity).formManagerProvider.get();
            // This check runs before any consent state is read.
            MainThread.check();
            ConsentInformation consentInfo = (ConsentInformation) ConsentComponent.from(activity).consentInfoProvider.get();
            if (consentInfo == null) {
                // Code 0 is posted when no consent information exists.
                MainThread.HANDLER.post(new ListenerTask(callback, 0));
            } else {
                boolean formPending = consentInfo.formHolder.pendingForm.get() != null;
                ConsentStatus notRequired = ConsentStatus.NOT_REQUIRED;
                // This branch covers the case with no pending form and a status other than
                // NOT_REQUIRED. It posts code 1 and then may start a retry.
                if (!formPending && consentInfo.status() != notRequired) {
                    MainThread.HANDLER.post(new ListenerTask(callback, 1));
                    boolean updateCalled;
                    // updateCalled is read under the consent info's lock so the flag is read
                    // consistently.
                    synchronized (consentInfo.lock) {
                        updateCalled = consentInfo.updateCalled;
                    }
                    // A retry starts only after an update has already been called and while no
                    // retry runs. The flag is set before the task is queued, so a second click
                    // meanwhile takes the logging branch.
                    if (updateCalled && !consentInfo.isRetryInProgress()) {
                        consentInfo.setRetryInProgress(true);
                        ConsentRequestParams request = consentInfo.request;
                        UpdateSuccessHandler onSuccess = new UpdateSuccessHandler(29, consentInfo);
                        UpdateFailureHandler onFailure = new UpdateFailureHandler(27, consentInfo);
                        ConsentWorker worker = consentInfo.worker;
                        ((Executor) worker.executor).execute(new InfoUpdateTask(worker, activity, request, onSuccess, onFailure));
                    } else {
                        Log.w("UserMessagingPlatform",
                                "Retry request is not executed. consentInfoUpdateHasBeenCalled=" + consentInfo.isUpdateCalled()
                                + ", retryRequestIsInProgress=" + consentInfo.isRetryInProgress());
                    }
                } else if (consentInfo.status() == notRequired) {
                    MainThread.HANDLER.post(new ListenerTask(callback, 2));
                } else {
                    // Reaching here means a form is pending and consent is required. A loaded form
                    // is shown, and then FormPreloadRunnable(29) is queued on the form manager's
                    // executor. Without a loaded form, code 3 is posted.
                    PrivacyForm form = (PrivacyForm) formManager.loadedForm.get();
                    if (form != null) {
                        form.show(activity, callback);
                        formManager.executor.execute(new FormPreloadRunnable(29, formManager));
                    } else {
                        MainThread.HANDLER.post(new ListenerTask(callback, 3));
                    }
                }
            }
            return true;
        }
        return false;
    }
}
