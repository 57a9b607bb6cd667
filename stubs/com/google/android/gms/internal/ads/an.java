// Stand-in for the ads SDK's NativeAd: a loaded native ad; a.v() destroys it.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class an {
    public final Engine a = new Engine();

    /** The ad's engine; v() destroys it. */
    public static final class Engine {
        public boolean destroyed;

        public void v() throws RemoteException {
            destroyed = true;
        }
    }
}
