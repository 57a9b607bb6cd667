// Stand-in for the ads SDK's full-screen AdLoadCallback: onAdLoaded(ad) on a loaded ad, onAdFailedToLoad(error) on a failed load.
package com.google.android.gms.ads;

public abstract class AdLoadCallback {
    public abstract void onAdLoaded(Object ad);

    public abstract void onAdFailedToLoad(LoadAdError error);
}
