// Stand-in for an ads-SDK AIDL proxy: the bp remote interface over a binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class zo extends w9_2 implements bp {
    public zo(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
