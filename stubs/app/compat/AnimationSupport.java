// Stand-in for androidx ViewCompat's animation calls: hands them to the platform view.
package app.compat;

import android.view.View;

public final class AnimationSupport {
    public static void postOnAnimation(View view, Runnable action) {
        view.postOnAnimation(action);
    }

    public static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }
}
