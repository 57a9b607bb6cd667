// Stand-in for the ads SDK's MobileAds: initialization completes at once on the main looper; b() marks the SDK ready.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class MobileAds {
    public static boolean ready;

    public static void a(Context context, b5.c_2 listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(new b5.b_2()));
    }

    public static void b() {
        ready = true;
    }
}
