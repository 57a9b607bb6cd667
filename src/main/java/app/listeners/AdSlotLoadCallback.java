package app.listeners;

import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateAdMediumNative;

import org.json.JSONObject;

import java.util.Random;

import app.ads2.NativeAdFallbackTimer;
import app.config.AdConfig;

import loading.LoadListener;

import nativeads.TemplateStyle;

import network.ResponseCallback;

/**
 * Kind 12 (owner PlayListOnAli): the song endpoint answered, so the list's ad slot is filled by
 * PlayListOff's rule. Kind 14 (owner NativeAdFallbackTimer): the medium native ad loaded and is
 * shown in the main screen's template. Dispatch is by method, so the kind is not kept.
 */
public final class AdSlotLoadCallback implements ResponseCallback, LoadListener {

    public final Object owner;

    public AdSlotLoadCallback(int kind, Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onResponse(JSONObject response) {
        Log.d("Json Volley", "sukses");
        PlayListOnAli activity = (PlayListOnAli) this.owner;
        // As in PlayListOff: only an enabled, visible banner slot is filled; "banner" loads the
        // banner, "native" the small native ad, and any other type one of the two at random.
        if (AdConfig.adsEnabled && AdConfig.bannerEnabled && AdConfig.bannerVisible) {
            switch (AdConfig.bannerType) {
                case "banner":
                    activity.bannerAdLoader.run();
                    break;
                case "native":
                    activity.nativeAdLoader.run();
                    break;
                default:
                    (new Random().nextBoolean() ? activity.nativeAdLoader : activity.bannerAdLoader).run();
            }
        }
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        NativeAdFallbackTimer timer = (NativeAdFallbackTimer) this.owner;
        TemplateAdMediumNative template = timer.activity.findViewById(timer.containerId);
        timer.owner.mediumAdView = template;
        template.setStyles(new TemplateStyle());
        template.setVisibility(View.VISIBLE);
        template.setNativeAd(ad);
        Log.d("Native Medium", "Native Medium Loaded");
    }
}
