// Stand-in for the ads flag set: a() would load the flags for a context (none to load here); R8 is the background banner-signals flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class je {
    public static final Object R8 = new Object();
    public static void a(Context ctx) {
    }
}
