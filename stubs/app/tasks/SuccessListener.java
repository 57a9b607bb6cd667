// Stand-in for Play services OnSuccessListener: told the result of a task that succeeded.
package app.tasks;

public interface SuccessListener {
    void onSuccess(Object result);
}
