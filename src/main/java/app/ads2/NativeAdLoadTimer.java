package app.ads2;

import android.app.Activity;
import android.os.CountDownTimer;
import android.os.RemoteException;
import android.widget.FrameLayout;

import androidx.emoji2.text.v_2;

import com.google.android.gms.internal.ads.ai;
import com.google.android.gms.internal.ads.ig;

import app.parcel.e0_2;

import f5.b0_2;

public final class NativeAdLoadTimer extends CountDownTimer {

    public final v_2 owner;
    public final Activity activity;
    public final String adUnitId;
    public final int optionsFlag;
    public final FrameLayout container;
    public final long delay;

    public NativeAdLoadTimer(v_2 owner, long fallBackDelay, Activity activity, String adUnitId, int optionsFlag, FrameLayout container, long delay) {
        super(fallBackDelay, 1000L);
        this.owner = owner;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.optionsFlag = optionsFlag;
        this.container = container;
        this.delay = delay;
    }

    /***************************      implement CountDownTimer     *****************************/

    @Override
    public final void onFinish() {
        // getClass() throws NullPointerException when owner.s is null, before any loading starts.
        owner.s.getClass();
        w4.c_2 adLoader = new w4.c_2(activity, adUnitId);
        e0_2 parcelable = adLoader.b;
        android.support.v4.media.session.v_2 callback = new android.support.v4.media.session.v_2(16, this);
        try {
            // A RemoteException here or below is only logged and loading continues, so the request
            // is still sent without that listener or those options.
            parcelable.q1(new ai(1, callback));
        } catch (RemoteException e) {
            b0_2.k("Failed to add google native ad listener", e);
        }
        // Mode 1 turns a failed native load into a banner load in the same container after delay
        // ms, through the BannerAdController in owner.t.
        adLoader.b(new BannerLoadListener(this,1));
        ig options = new ig(4, false, -1, true, 1, null, false, 0, 0, false);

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
