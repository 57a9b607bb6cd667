// Stand-in for androidx ActivityResultCallback: receives the result of a launched contract.
package androidx.activity.result;

public interface b_2 {
    void a(Object result);
}
