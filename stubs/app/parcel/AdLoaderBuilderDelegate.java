// Stand-in for the ads SDK's native-ad loader builder interface: keeps the native listener; the ad options change nothing here.
package app.parcel;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.NativeAdLoadedListenerWrapper;
import com.google.android.gms.internal.ads.NativeAdOptionsParcel;

public final class AdLoaderBuilderDelegate {
    public NativeAdLoadedListenerWrapper listener;

    public void addNativeAdLoadedListener(NativeAdLoadedListenerWrapper listener) throws RemoteException {
        this.listener = listener;
    }

    public void setNativeAdOptions(NativeAdOptionsParcel options) throws RemoteException {
    }
}
