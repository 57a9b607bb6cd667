package app.ads2;

import android.app.Activity;

import app.ads.ConsentResultCallback;
import app.util.ActivityHolder;

import f6.c0_2;
import f6.c_2;
import f6.k_2;
import f6.n_2;
import f6.v0_2;

import t5.t;

public final class ConsentChecker implements b8.c_2 {

    public final ActivityHolder host;
    public final p0.c_2 callback;

    public ConsentChecker(ActivityHolder host, p0.c_2 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public final void z() {
        Activity activity = (Activity)this.host.activity;
        ConsentResultCallback result = new ConsentResultCallback(1, callback);

        // Reads the availability flag under consentInfo.d's lock. When it is unavailable, status
        // stays 0 and the form path runs.
        v0_2 consentInfo = (v0_2)c_2.a(activity).h.b();
        boolean available;
        synchronized (consentInfo.d) {
            available = consentInfo.f;
        }

        int status;
        if (!available) {
            status = 0;
        } else {
            status = consentInfo.a.b.getInt("consent_status", 0);
        }

        // consent is either not required or already obtained
        if (status == 1 || status == 3) {
            result.a(null);
        } else {
            // Any other status, including an unknown value, takes this form path.
            n_2 consentForm = (n_2)c_2.a(activity).e.b();
            c0_2.a();
            consentForm.a(new k_2(activity, result), new t(result));
        }

    }
}
