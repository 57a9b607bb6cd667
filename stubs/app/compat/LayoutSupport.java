// Stand-in for androidx ViewCompat.getLayoutDirection: the platform view's layout direction (1 = right-to-left).
package app.compat;

import android.view.View;

public final class LayoutSupport {
    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
