package dispatch;

import app.listeners.AdCompleteListener;

/**
 * Completion callback chosen by kind. Kind 10 (target AppOpenAdManager) is the app-open ad shown
 * on returning to the app: nothing follows it.
 */
public final class IndexedCallback implements AdCompleteListener {

    public IndexedCallback(int kind, Object target) {
    }

    @Override
    public final void onComplete() {
    }
}
