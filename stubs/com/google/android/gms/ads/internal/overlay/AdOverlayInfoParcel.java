// Stand-in for a Play services safe-parcel class: a plain value holder that MultiTypeCreator (type 7) builds.
package com.google.android.gms.ads.internal.overlay;

import android.os.IBinder;

import com.google.android.gms.internal.ads.AdOverlayNestedParcel;
import config.VideoConfigParcel;
import overlay.LaunchIntentInfo;

public final class AdOverlayInfoParcel {
    public final LaunchIntentInfo launchInfo;
    public final IBinder binderField3;
    public final IBinder binderField4;
    public final IBinder binderField5;
    public final IBinder binderField6;
    public final String stringField7;
    public final boolean flagField8;
    public final String stringField9;
    public final IBinder binderField10;
    public final int intField11;
    public final int intField12;
    public final String stringField13;
    public final AdOverlayNestedParcel adsParcel;
    public final String stringField16;
    public final VideoConfigParcel videoConfig;
    public final IBinder binderField18;
    public final String stringField19;
    public final IBinder binderField23;
    public final String stringField24;
    public final String stringField25;
    public final IBinder binderField26;
    public final IBinder binderField27;
    public final IBinder binderField28;

    public AdOverlayInfoParcel(LaunchIntentInfo launchInfo, IBinder binderField3, IBinder binderField4,
            IBinder binderField5, IBinder binderField6, String stringField7, boolean flagField8, String stringField9,
            IBinder binderField10, int intField11, int intField12, String stringField13, AdOverlayNestedParcel adsParcel,
            String stringField16, VideoConfigParcel videoConfig, IBinder binderField18, String stringField19,
            IBinder binderField23, String stringField24, String stringField25, IBinder binderField26,
            IBinder binderField27, IBinder binderField28) {
        this.launchInfo = launchInfo;
        this.binderField3 = binderField3;
        this.binderField4 = binderField4;
        this.binderField5 = binderField5;
        this.binderField6 = binderField6;
        this.stringField7 = stringField7;
        this.flagField8 = flagField8;
        this.stringField9 = stringField9;
        this.binderField10 = binderField10;
        this.intField11 = intField11;
        this.intField12 = intField12;
        this.stringField13 = stringField13;
        this.adsParcel = adsParcel;
        this.stringField16 = stringField16;
        this.videoConfig = videoConfig;
        this.binderField18 = binderField18;
        this.stringField19 = stringField19;
        this.binderField23 = binderField23;
        this.stringField24 = stringField24;
        this.stringField25 = stringField25;
        this.binderField26 = binderField26;
        this.binderField27 = binderField27;
        this.binderField28 = binderField28;
    }
}
