// Stand-in for UMP ConsentDebugSettings.Builder: collects test device ids and builds the debug settings.
package debug;

import android.app.Activity;

import com.google.android.ump.ConsentDebugSettings;

import java.util.ArrayList;

public final class DebugSettingsBuilder {
    public final Object testDeviceIds = new ArrayList<String>();

    public DebugSettingsBuilder(Activity activity) {
    }

    public final ConsentDebugSettings build() {
        return new ConsentDebugSettings();
    }
}
