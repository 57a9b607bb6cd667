// Stand-in for a Play-services ads event listener: receives one event.
package com.google.android.gms.internal.ads;

public interface AdEventListener {
    void notifyListener(AdEvent event);
}
