// Stand-in for UMP ConsentDebugSettings: the test device ids of a consent request.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class i0_2 {
    public final List<String> testDeviceIds;

    public i0_2(List<String> testDeviceIds) {
        this.testDeviceIds = testDeviceIds;
    }
}
