// Stand-in for the ads RewardItem binder interface: the reward amount and type, over a remote call.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface RemoteRewardItem {
    int getAmount() throws RemoteException;

    String getType() throws RemoteException;
}
