// Stand-in for the R8-merged holder of the offline player's "panel open" flag: one static boolean.
package com.google.android.gms.internal.ads;

public final class ov0 {
    public static boolean r;
}
