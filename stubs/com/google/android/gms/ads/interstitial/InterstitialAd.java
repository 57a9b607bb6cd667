// Stand-in for the ads SDK's InterstitialAd: a load answers at once on the main looper; show puts up a plain full-screen "Ad" placeholder.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialAd {
    public FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, AdLoadCallback loadCallback) {
        answer(adUnitId, loadCallback, new InterstitialAd());
    }

    /** Posts the load result: the ad when the unit id is non-empty, else a load error. */
    public static void answer(String adUnitId, AdLoadCallback loadCallback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                loadCallback.onAdFailedToLoad(new LoadAdError("No ad unit id"));
            } else {
                loadCallback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        present(activity, callback);
    }

    /** Fires showed and impression, then shows the placeholder; closing it (tap or back) fires dismissed. */
    public static void present(Activity activity, FullScreenContentCallback callback) {
        FullScreenContentCallback events = callback != null ? callback : new FullScreenContentCallback() {};
        events.onAdShowedFullScreenContent();
        events.onAdImpression();
        if (activity == null) {
            events.onAdDismissedFullScreenContent();
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        TextView text = new TextView(dialog.getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(text);
        dialog.setOnDismissListener(d -> events.onAdDismissedFullScreenContent());
        dialog.show();
    }
}
