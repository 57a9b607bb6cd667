// Stand-in for an ads-SDK value provider: a_6 gives its value.
package com.google.android.gms.internal.ads;

public interface un0 {
    Object a_6();
}
