// Stand-in for UMP ConsentDebugSettings: the debug settings of a consent request; no server reads them here.
package com.google.android.gms.internal.ads;

public final class i0_2 {
}
