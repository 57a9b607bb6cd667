package com.talvirix.djaitakattajkt48viral.ads.admob;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import nativeads.TemplateStyle;

/** Small native ad template: shows a plain "Ad" placeholder once it is given an ad. */
public class TemplateNativeSmallNative extends FrameLayout {

    public NativeAd nativeAd;

    public TemplateNativeSmallNative(Context context) {
        super(context);
    }

    public TemplateNativeSmallNative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The placeholder has no styled parts, so a style changes nothing. */
    public void setStyles(TemplateStyle styles) {
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
        TextView text = new TextView(getContext());
        text.setText("Ad");
        text.setGravity(Gravity.CENTER);
        text.setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }
}
