// Stand-in for the Play-services Task: a finished task, failed when it holds an exception, or cancelled.
package tasks;

public class Task {
    public final Exception exception;
    public boolean canceled;

    public Task(Exception exception) {
        this.exception = exception;
    }

    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }
}
