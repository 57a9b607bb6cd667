// Stand-in for the Play-services Continuation of the app-set id client: maps a finished task to the next one.
package tasks;

public interface Continuation {
    Object resolveAppSetId(Task task);
}
