// Stand-in for the ads RewardItem binder interface: the reward amount and type, over a remote call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ip {
    int c() throws RemoteException;

    String f() throws RemoteException;
}
