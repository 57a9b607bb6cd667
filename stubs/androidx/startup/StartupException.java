// Stand-in for androidx.startup StartupException: an unchecked exception wrapping why a component failed to start.
package androidx.startup;

public final class StartupException extends RuntimeException {
    public StartupException(Throwable cause) {
        super(cause);
    }
}
