// Stand-in for a Play-services ads event listener: receives one event.
package com.google.android.gms.internal.ads;

public interface s5_2 {
    void notifyListener(u5_2 event);
}
