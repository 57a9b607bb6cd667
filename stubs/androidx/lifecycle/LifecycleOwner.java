// Stand-in for androidx LifecycleOwner: a marker for owners of a lifecycle.
package androidx.lifecycle;

public interface LifecycleOwner {
}
