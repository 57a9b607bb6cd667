// Stand-in for a renamed UMP form-load listener: shows the loaded consent form and reports its dismissal to the given listener.
package f6;

import android.app.Activity;

import api.ApiCallback;

import app.support.PrivacyForm;

import b8.a_2;

public final class k_2 implements ApiCallback {
    public final Activity activity;
    public final a_2 listener;

    public k_2(Activity activity, a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void B(PrivacyForm form) {
        form.show(activity, listener);
    }
}
