package app.ads;

import android.webkit.WebViewClient;

/**
 * WebView client chosen by kind. Kind 0 is the privacy policy screen: as a client of its WebView
 * it keeps every link inside it.
 */
public final class ActivityWebViewClient extends WebViewClient {

    public ActivityWebViewClient(int kind, Object target) {
    }
}
