// Stand-in for the UMP form-load success listener used by load-and-show: shows the loaded consent form and reports its dismissal to the given listener.
package com.google.android.ump;

import android.app.Activity;

import api.ApiCallback;

import app.support.PrivacyForm;

public final class ShowFormOnLoadListener implements ApiCallback {
    public final Activity activity;
    public final OnConsentFormDismissedListener listener;

    public ShowFormOnLoadListener(Activity activity, OnConsentFormDismissedListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoadSuccess(PrivacyForm form) {
        form.show(activity, listener);
    }
}
