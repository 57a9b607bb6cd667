// Stand-in for the UMP error delivery task: reports why the privacy-options form could not be shown (codes 0-3).
package app.support;

import com.google.android.ump.OnConsentFormDismissedListener;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

public final class ListenerTask implements Runnable {
    private static final String[] MESSAGES = {
            "No consent information is available.",
            "No valid consent response has been received yet.",
            "Privacy options are not required.",
            "The privacy options form is still loading."
    };

    public final OnConsentFormDismissedListener listener;
    public final int code;

    public ListenerTask(OnConsentFormDismissedListener listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.onConsentFormDismissed(new DialogBuilderOrText(MESSAGES[code]));
    }
}
