// Stand-in for the ads SDK's AdLoader: a native load answers on the main looper, the ad to the native listener or an error to the ad listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;

import app.parcel.AdLoaderBuilderDelegate;

public final class AdLoader {
    public final Builder builder;

    public AdLoader(Builder builder) {
        this.builder = builder;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String error = builder.adUnitId == null || builder.adUnitId.isEmpty() ? "No ad unit id"
                    : builder.delegate.listener == null ? "No native ad listener" : null;
            if (error == null) {
                builder.delegate.listener.listener.onNativeAdLoaded(new NativeAd());
            } else if (builder.listener != null) {
                builder.listener.onAdFailedToLoad(new LoadAdError(error));
            }
        });
    }

    // Stand-in for the ads SDK's AdLoader.Builder: collects the native listener (in delegate) and the ad listener; the ad options change nothing here.
    public static final class Builder {
        public final String adUnitId;
        public final AdLoaderBuilderDelegate delegate = new AdLoaderBuilderDelegate();
        public AdListener listener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
