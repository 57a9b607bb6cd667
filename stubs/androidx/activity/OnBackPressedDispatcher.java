// Stand-in for androidx OnBackPressedDispatcher: the last enabled callback added handles a back press.
package androidx.activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    public final ArrayList<OnBackPressedCallback> callbacks = new ArrayList<>();

    // The owner is kept by the real dispatcher to drop callbacks on destroy; here the activity owns the dispatcher.
    public final void addCallback(Object owner, OnBackPressedCallback callback) {
        callbacks.add(callback);
    }

    /** Returns false when no enabled callback took the press. */
    public final boolean dispatch() {
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            OnBackPressedCallback callback = callbacks.get(i);
            if (callback.enabled) {
                callback.handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
