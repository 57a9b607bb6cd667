package com.talvirix.djaitakattajkt48viral.ads.admob;

import android.content.Context;
import android.util.AttributeSet;

/** Medium native ad template of the main screen; shows the same placeholder as the small one. */
public class TemplateAdMediumNative extends TemplateNativeSmallNative {

    public TemplateAdMediumNative(Context context) {
        super(context);
    }

    public TemplateAdMediumNative(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
