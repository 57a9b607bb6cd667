// Stand-in for androidx ActivityResultContract, limited to runtime-permission requests.
package androidx.activity.result;

public abstract class ActivityResultContract {
    /** The permissions to request for the launcher's input. */
    public abstract String[] permissions(Object input);

    /** The result handed to the callback once the user has answered. */
    public abstract Object parseResult(String[] permissions, int[] grantResults);
}
