// Stand-in for a Play services version lookup: c gives a module's local version, d its remote version.
package a6;

import android.content.Context;

public interface c_2 {
    int c(Context context, String moduleId);

    int d(Context context, String moduleId, boolean forceStaging);
}
