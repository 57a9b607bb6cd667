// Stand-in for the ads SDK's InterstitialAd: a load answers at once on the main looper; show puts up a plain full-screen "Ad" placeholder.
package g5;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.internal.ads.r11;

public final class a_2 {
    public y1.v_2 callback;

    public static void a(Context context, String adUnitId, w4.e_2 request, r11 loadCallback) {
        answer(adUnitId, loadCallback, new a_2());
    }

    /** Posts the load result: the ad when the unit id is non-empty, else a load error. */
    public static void answer(String adUnitId, r11 loadCallback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.z(new w4.k_2("No ad unit id"));
            } else {
                loadCallback.A(ad);
            }
        });
    }

    public void b(y1.v_2 callback) {
        this.callback = callback;
    }

    public void c(Activity activity) {
        present(activity, callback);
    }

    /** Fires showed and impression, then shows the placeholder; closing it (tap or back) fires dismissed. */
    public static void present(Activity activity, y1.v_2 callback) {
        y1.v_2 events = callback != null ? callback : new y1.v_2() {};
        events.t();
        events.s();
        if (activity == null) {
            events.q();
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(dialog.getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> events.q());
        dialog.show();
    }
}
