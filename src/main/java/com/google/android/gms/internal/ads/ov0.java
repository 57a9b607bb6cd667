package com.google.android.gms.internal.ads;

/** R8-merged holder of the offline player's "panel open" flag: set by PanelSlideListener, read by the back callback. */
public final class ov0 {
    public static boolean r;
}
