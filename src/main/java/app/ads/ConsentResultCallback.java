package app.ads;

import android.widget.Toast;

import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.google.android.gms.internal.ads.im0;

import b8.a_2;

import p0.c_2;

/**
 * The kind decides the type of target. Kind 0 needs the activity and shows the error as a toast.
 * Any other kind passes the error, null included, to a ResultSink.
 */
public final class ConsentResultCallback implements a_2 {
    public final int kind;
    public final Object target;

    public ConsentResultCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(im0 formError) {
        switch (kind) {
            case 0:
                SplashActivityAndre activity = (SplashActivityAndre) target;
                // A null error means the form closed without error, so no toast appears.
                if (formError != null) {
                    Toast.makeText(activity, (String) formError.t, Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                ((c_2) target).set(formError);
        }
    }
}
