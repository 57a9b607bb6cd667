// Stand-in for UMP ConsentDebugSettings.Builder: collects test device ids and builds the debug settings.
package debug;

import android.app.Activity;

import com.google.android.gms.internal.ads.i0_2;

import java.util.ArrayList;

public final class DebugSettingsBuilder {
    public final Object testDeviceIds = new ArrayList<String>();

    public DebugSettingsBuilder(Activity activity) {
    }

    public final i0_2 build() {
        return new i0_2();
    }
}
