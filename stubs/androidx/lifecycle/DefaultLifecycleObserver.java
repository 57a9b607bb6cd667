// Stand-in for androidx DefaultLifecycleObserver: the lifecycle events an observer may receive.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    void onCreate(LifecycleOwner owner);

    void onResume(LifecycleOwner owner);

    void onPause(LifecycleOwner owner);

    void onStart(LifecycleOwner owner);

    void onStop(LifecycleOwner owner);

    void onDestroy(LifecycleOwner owner);
}
