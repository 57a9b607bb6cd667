// Stand-in for a Play-services ads event sink: takes the events handed to it; nothing here reads them.
package com.google.android.gms.internal.ads;

public class AdEventSink {
    public void onEvent(AdEvent event) {
    }
}
