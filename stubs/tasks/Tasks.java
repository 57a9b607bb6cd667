// Stand-in for the Play-services Tasks helper: a task already failed with an exception.
package tasks;

public final class Tasks {
    public static Task forException(Exception exception) {
        return new Task(exception);
    }
}
