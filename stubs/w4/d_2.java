// Stand-in for the ads SDK's AdLoader: a native load answers on the main looper, the ad to the native listener or an error to the ad listener.
package w4;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.ads.an;

public final class d_2 {
    public final c_2 builder;

    public d_2(c_2 builder) {
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String error = builder.adUnitId == null || builder.adUnitId.isEmpty() ? "No ad unit id"
                    : builder.b.listener == null ? "No native ad listener" : null;
            if (error == null) {
                builder.b.listener.b.j(new an());
            } else if (builder.listener != null) {
                builder.listener.b(new k_2(error));
            }
        });
    }
}
