// Stand-in for the ads SDK's AppOpenAd: loads and shows like the interstitial stand-in, its callback held in b.r.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

public final class va {
    public final Content b = new Content();

    /** Holds the full-screen callback. */
    public static final class Content {
        public y1.v_2 r;
    }

    public static void b(Context context, String adUnitId, w4.e_2 request, r11 loadCallback) {
        g5.a_2.answer(adUnitId, loadCallback, new va());
    }

    public void c(Activity activity) {
        g5.a_2.present(activity, b.r);
    }
}
