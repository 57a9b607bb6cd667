// Stand-in for the ads background query-info job: runs the query-info generator for a banner request.
package jobs;

import android.content.Context;

import ads.AdFormat;
import ads.AdRequest;
import callbacks.BannerLoadListener;

import com.google.android.gms.internal.ads.QueryInfoGenerator;

public final class AdRunnable implements Runnable {
    public final Context context;
    public final AdFormat format;
    public final AdRequest request;
    public final BannerLoadListener listener;

    public AdRunnable(Context context, AdFormat format, AdRequest request, BannerLoadListener listener, int kind, int unused) {
        this.context = context;
        this.format = format;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        new QueryInfoGenerator(context, format, request.requestData, 0).generate(listener);
    }
}
