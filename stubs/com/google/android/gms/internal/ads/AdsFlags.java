// Stand-in for the ads flag set: loadFlags() would load the flags for a context (none to load here); BANNER_SIGNALS_IN_BACKGROUND is the background banner-signals flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class AdsFlags {
    public static final Object BANNER_SIGNALS_IN_BACKGROUND = new Object();
    public static void loadFlags(Context ctx) {
    }
}
