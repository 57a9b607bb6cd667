// Stand-in for androidx ActivityResultCallback: receives the result of a launched contract.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
