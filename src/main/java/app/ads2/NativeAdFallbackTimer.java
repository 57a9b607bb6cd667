package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.RemoteException;

import androidx.emoji2.text.v_2;

import com.talvirix.djaitakattajkt48viral.R;
import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ig;

import app.parcel.e0_2;

import f5.b0_2;

/**
 * Differs from NativeAdLoadTimer in the callback it registers, the fourth option argument (false)
 * and mode 2. Mode 2 does nothing on failure, so there is no banner fallback.
 */
public final class NativeAdFallbackTimer extends CountDownTimer {

    public final v_2 owner;
    public final Activity activity;
    public final String adUnitId;
    public final int containerId;

    public NativeAdFallbackTimer(v_2 owner, long fallBackDelay, Activity activity, String adUnitId) {
        super(fallBackDelay, 1000L);

        // containerId is always this fixed resource id; no container is passed in.
        this.containerId = R.id.native_ads_online_music_main;

        this.owner = owner;
        this.activity = activity;
        this.adUnitId = adUnitId;
    }

    /***************************   implement CountDownTimer     *****************************/
    @Override
    public final void onFinish() {
        // Throws NullPointerException when owner.s is null, before any load; RemoteExceptions
        // below are only logged.
        owner.s.getClass();
        w4.c_2 adLoader = new w4.c_2(activity, adUnitId);
        e0_2 parcelable = adLoader.b;
        d.a_2 callback = new d.a_2(14, this);
        try {
            parcelable.q1(new ai(1, callback));
        } catch (RemoteException e) {
            b0_2.k("Failed to add google native ad listener", e);
        }
        adLoader.b(new BannerLoadListener(this,2));
        ig options = new ig(4, false, -1, false, 1, null, false, 0, 0, false);

        try {
            parcelable.V2(options);
        } catch (RemoteException e) {
            b0_2.k("Failed to specify native ad options", e);
        }

        w4.d_2 build = adLoader.a();
        android.support.v4.media.session.v_2 adRequest = new android.support.v4.media.session.v_2(26);
        build.a(new w4.e_2(adRequest));
    }

    @Override
    public final void onTick(long l){
        // do nothing let it finish
    }

}
