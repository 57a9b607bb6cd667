// Stand-in for the ads SDK's full-screen AdLoadCallback: A(ad) on a loaded ad, z(error) on a failed load.
package com.google.android.gms.internal.ads;

public abstract class r11 {
    public abstract void A(Object ad);

    public abstract void z(w4.k_2 error);
}
