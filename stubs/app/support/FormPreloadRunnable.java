// Stand-in for a consent-SDK runnable: kind 29 keeps a fresh privacy-options form ready after one was shown.
package app.support;

public final class FormPreloadRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public FormPreloadRunnable(int kind, Object target) {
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
