// Stand-in for the ads SDK's OnInitializationCompleteListener.
package b5;

public interface c_2 {
    void a(b_2 status);
}
