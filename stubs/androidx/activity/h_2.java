// Stand-in for a renamed consent-SDK runnable: kind 29 keeps a fresh privacy-options form ready after one was shown.
package androidx.activity;

import app.support.PrivacyFormManager;

public final class h_2 implements Runnable {
    public final int kind;
    public final Object target;

    public h_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 29) {
            ((PrivacyFormManager) target).preload();
        }
    }
}
