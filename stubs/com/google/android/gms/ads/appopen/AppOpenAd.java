// Stand-in for the ads SDK's AppOpenAd: loads and shows like the interstitial stand-in, its callback held in content.fullScreenContentCallback.
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public final class AppOpenAd {
    public final Content content = new Content();

    /** Holds the full-screen callback. */
    public static final class Content {
        public FullScreenContentCallback fullScreenContentCallback;
    }

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        InterstitialAd.answer(adUnitId, loadCallback, new AppOpenAd());
    }

    public void show(Activity activity) {
        InterstitialAd.present(activity, content.fullScreenContentCallback);
    }
}
