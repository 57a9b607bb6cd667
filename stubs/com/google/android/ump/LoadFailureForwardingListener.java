// Stand-in for the UMP form-load failure listener used by load-and-show: hands the error on to the dismiss listener.
package com.google.android.ump;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

public final class LoadFailureForwardingListener implements OnConsentFailureListener {
    public final OnConsentFormDismissedListener listener;

    public LoadFailureForwardingListener(OnConsentFormDismissedListener listener) {
        this.listener = listener;
    }

    @Override
    public void onConsentFailure(DialogBuilderOrText formError) {
        listener.onConsentFormDismissed(formError);
    }
}
