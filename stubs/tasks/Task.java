// Stand-in for the Play-services Task: a finished result or exception, or cancelled.
package tasks;

public class Task {
    public final Object result;
    public final Exception exception;
    public boolean canceled;

    public Task(Object result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }
}
