// Stand-in for the ads SDK's native-ad-loaded wrapper: hands a loaded native ad to its listener.
package com.google.android.gms.internal.ads;

import loading.LoadListener;

public final class NativeAdLoadedListenerWrapper {
    public final LoadListener listener;

    public NativeAdLoadedListenerWrapper(int kind, LoadListener listener) {
        this.listener = listener;
    }
}
