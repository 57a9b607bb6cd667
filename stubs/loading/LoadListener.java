// Stand-in for the ads SDK's NativeAd.OnNativeAdLoadedListener: j receives a loaded native ad.
package loading;

import com.google.android.gms.internal.ads.an;

public interface LoadListener {
    void j(an ad);
}
