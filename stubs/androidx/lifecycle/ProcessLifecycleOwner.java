// Stand-in for androidx ProcessLifecycleOwner: tells observers when the app's first activity starts and its last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    public static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();

    public final Registry registry = new Registry();
    public Application application;
    private int started;

    /** Follows the application's activities; a new application (a new process) starts afresh. */
    public final void attach(Application app) {
        if (application != app) {
            if (application != null) {
                application.unregisterActivityLifecycleCallbacks(this);
            }
            application = app;
            started = 0;
            registry.observers.clear();
            app.registerActivityLifecycleCallbacks(this);
        }
    }

    /** Runs after every onActivityStarted callback, so the app has already seen the activity. */
    @Override
    public void onActivityPostStarted(Activity activity) {
        if (++started == 1) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(registry.observers)) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (DefaultLifecycleObserver observer : new ArrayList<>(registry.observers)) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Stand-in for the owner's Lifecycle, where observers are added. The application is found
     * through its first observer, the Application itself (there is no startup provider here).
     */
    public final class Registry {
        public final ArrayList<DefaultLifecycleObserver> observers = new ArrayList<>();

        public final void addObserver(DefaultLifecycleObserver observer) {
            if (observer instanceof Context) {
                attach((Application) ((Context) observer).getApplicationContext());
            }
            observers.add(observer);
        }
    }
}
