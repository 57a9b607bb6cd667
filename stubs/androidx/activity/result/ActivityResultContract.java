// Stand-in for androidx ActivityResultContract: for runtime permissions only, turns the input into permissions and the answers into a result.
package androidx.activity.result;

public abstract class ActivityResultContract {
    /** The permissions to request for the launcher's input. */
    public abstract String[] permissions(Object input);

    /** The result handed to the callback once the user has answered. */
    public abstract Object parseResult(String[] permissions, int[] grantResults);
}
