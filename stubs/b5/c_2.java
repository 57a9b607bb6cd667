// Stand-in for the ads SDK's OnInitializationCompleteListener: told the initialization status once MobileAds is ready.
package b5;

public interface c_2 {
    void a(b_2 status);
}
