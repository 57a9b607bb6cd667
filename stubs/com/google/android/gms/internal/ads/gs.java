// Stand-in for a Play-services ads event sink: keeps the last event handed to it.
package com.google.android.gms.internal.ads;

public class gs {
    public u5_2 last;

    public void d(u5_2 event) {
        last = event;
    }
}
