// Stand-in for the ads SDK's native-ad loader builder interface: keeps the native listener; the ad options change nothing here.
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ig;

public final class e0_2 {
    public ai listener;

    public void q1(ai listener) throws RemoteException {
        this.listener = listener;
    }

    public void V2(ig options) throws RemoteException {
    }
}
