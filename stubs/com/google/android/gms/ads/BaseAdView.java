// Stand-in for the ads SDK's BaseAdView: a load puts a plain "Ad" placeholder of the ad size in the view, posted on the main looper.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class BaseAdView extends FrameLayout {
    public String adUnitId;
    public AdSize adSize = AdSize.BANNER;
    public AdListener listener;
    public boolean paused;
    public boolean destroyed;

    public BaseAdView(Context context) {
        super(context);
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public final void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Loads an ad: the placeholder when the unit id is non-empty, else a load error to the listener. */
    public final void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) {
                return;
            }
            if (adUnitId == null || adUnitId.isEmpty()) {
                if (listener != null) {
                    listener.onAdFailedToLoad(new LoadAdError("No ad unit id"));
                }
                return;
            }
            float density = getResources().getDisplayMetrics().density;
            TextView ad = new TextView(getContext());
            ad.setText("Ad");
            ad.setGravity(Gravity.CENTER);
            ad.setBackgroundColor(Color.LTGRAY);
            removeAllViews();
            addView(ad, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density), Gravity.CENTER));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    public final void destroy() {
        destroyed = true;
        removeAllViews();
    }

    public final void pause() {
        paused = true;
    }

    public final void resume() {
        paused = false;
    }
}
