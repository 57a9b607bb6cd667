// Stand-in for androidx DefaultLifecycleObserver: the lifecycle events an observer may receive.
package androidx.lifecycle;

public interface d_2 {
    /** onCreate. */
    void a(r_2 owner);

    /** onResume. */
    void b(r_2 owner);

    /** onPause. */
    void d(r_2 owner);

    void onStart(r_2 owner);

    void onStop(r_2 owner);

    void onDestroy(r_2 owner);
}
