// Stand-in for a per-application module: built from the Application; this app asks nothing of it.
package services;

import android.app.Application;

public final class AppModule {
    public AppModule(Application application) {
    }
}
