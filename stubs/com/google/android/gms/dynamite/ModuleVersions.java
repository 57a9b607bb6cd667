// Stand-in for a Play services (dynamite) version lookup: getLocalVersion gives a module's local version, getRemoteVersion its remote version.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface ModuleVersions {
    int getLocalVersion(Context context, String moduleId);

    int getRemoteVersion(Context context, String moduleId, boolean forceStaging);
}
