// Stand-in for androidx.tracing Trace: whether system tracing is on.
package tracing;

import android.os.Trace;

public final class Tracing {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
