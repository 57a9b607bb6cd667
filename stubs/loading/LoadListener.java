// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener: onNativeAdLoaded receives a loaded native ad.
package loading;

import com.google.android.gms.ads.nativead.NativeAd;

public interface LoadListener {
    void onNativeAdLoaded(NativeAd ad);
}
