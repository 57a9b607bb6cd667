// Stand-in for the ads SDK's OnInitializationCompleteListener: told the initialization status once MobileAds is ready.
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
