// Stand-in for the UMP error delivery task: reports why the privacy-options form could not be shown (codes 0-3).
package app.support;

import b8.a_2;

import com.google.android.gms.internal.ads.im0;

public final class ListenerTask implements Runnable {
    private static final String[] MESSAGES = {
            "No consent information is available.",
            "No valid consent response has been received yet.",
            "Privacy options are not required.",
            "The privacy options form is still loading."
    };

    public final a_2 listener;
    public final int code;

    public ListenerTask(a_2 listener, int code) {
        this.listener = listener;
        this.code = code;
    }

    @Override
    public void run() {
        listener.a(new im0(MESSAGES[code]));
    }
}
