// Stand-in for androidx WindowInsetsCompat: wraps the platform WindowInsets; impl.consumed() gives the consumed insets.
package app.compat;

import android.view.WindowInsets;

/**
 * Forwards system-window inset reads to its platform WindowInsets; consuming builds a fresh
 * wrapper.
 */
public final class WindowInsetsWrapper {
    public final WindowInsets insets;
    public final Impl impl = new Impl();

    public WindowInsetsWrapper(WindowInsets insets) {
        this.insets = insets;
    }

    public int getInsetLeft() {
        return insets.getSystemWindowInsetLeft();
    }

    public int getInsetTop() {
        return insets.getSystemWindowInsetTop();
    }

    public int getInsetRight() {
        return insets.getSystemWindowInsetRight();
    }

    public int getInsetBottom() {
        return insets.getSystemWindowInsetBottom();
    }

    public final class Impl {
        public WindowInsetsWrapper consumed() {
            return new WindowInsetsWrapper(WindowInsets.CONSUMED);
        }
    }
}
