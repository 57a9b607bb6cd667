// Stand-in for the ads SDK's native-ad-loaded wrapper: hands a loaded native ad to the listener b.
package com.google.android.gms.internal.ads;

import loading.LoadListener;

public final class ai {
    public final LoadListener b;

    public ai(int kind, LoadListener listener) {
        this.b = listener;
    }
}
