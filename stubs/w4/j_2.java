// Stand-in for the ads SDK's BaseAdView: a load puts a plain "Ad" placeholder of the ad size in the view, posted on the main looper.
package w4;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class j_2 extends FrameLayout {
    public String adUnitId;
    public f_2 adSize = f_2.j;
    public b_2 listener;
    public boolean paused;
    public boolean destroyed;

    public j_2(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public final void setAdListener(b_2 listener) {
        this.listener = listener;
    }

    /** Loads an ad: the placeholder when the unit id is non-empty, else a load error to the listener. */
    public final void b(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.b(new k_2("No ad unit id"));
                }
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
            if (listener != null) {
                listener.d();
            }
        });
    }

    public final void a() {
        destroy();
    }

    public final void c() {
        pause();
    }

    public final void d() {
        resume();
    }

    public final void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }
}
