// Stand-in for the ads SDK's NativeAd: a loaded native ad; engine.destroy() destroys it.
package com.google.android.gms.ads.nativead;

import android.os.RemoteException;

public final class NativeAd {
    public final Engine engine = new Engine();

    /** The ad's engine; destroy() destroys it. */
    public static final class Engine {
        public boolean destroyed;

        public void destroy() throws RemoteException {
            destroyed = true;
        }
    }
}
