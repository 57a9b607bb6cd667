// Stand-in for androidx.startup StartupException: an unchecked exception wrapping why a component failed to start.
package androidx.fragment.app;

public final class t extends RuntimeException {
    public t(Throwable cause) {
        super(cause);
    }
}
