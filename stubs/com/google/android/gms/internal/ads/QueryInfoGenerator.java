// Stand-in for the ads query-info generator: generate() answers on the main looper with the request's data.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ads.AdFormat;
import callbacks.BannerLoadListener;

public final class QueryInfoGenerator {
    public final AdFormat format;
    public final Object requestData;

    public QueryInfoGenerator(Context context, AdFormat format, Object requestData, int unused) {
        this.format = format;
        this.requestData = requestData;
    }

    public void generate(BannerLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onLoaded(format + ":" + requestData));
    }
}
