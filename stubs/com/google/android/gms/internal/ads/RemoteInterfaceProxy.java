// Stand-in for an ads-SDK AIDL proxy: the RemoteInterface over a binder.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class RemoteInterfaceProxy extends BaseBinderProxy implements RemoteInterface {
    public RemoteInterfaceProxy(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
