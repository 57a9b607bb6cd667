// Stand-in for a per-application module: keeps the Application it is built from.
package services;

import android.app.Application;

public final class AppModule {
    public final Application application;

    public AppModule(Application application) {
        this.application = application;
    }
}
