// Stand-in for the ads SDK's AppOpenAd: loads and shows like the interstitial stand-in, its callback held in content.fullScreenContentCallback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;

public final class AppOpenAd {
    public final Content content = new Content();

    /** Holds the full-screen callback. */
    public static final class Content {
        public com.google.android.gms.ads.FullScreenContentCallback fullScreenContentCallback;
    }

    public static void load(Context context, String adUnitId, com.google.android.gms.ads.AdRequest request, AdLoadCallback loadCallback) {
        com.google.android.gms.ads.interstitial.InterstitialAd.answer(adUnitId, loadCallback, new AppOpenAd());
    }

    public void show(Activity activity) {
        com.google.android.gms.ads.interstitial.InterstitialAd.present(activity, content.fullScreenContentCallback);
    }
}
