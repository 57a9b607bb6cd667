// Stand-in for androidx ViewCompat's view helpers: the per-view animator map, backgrounds and a horizontal offset.
package app.compat;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.WeakHashMap;

public final class ViewSupport {
    /** Animators started for a view, keyed weakly by the view. */
    public static final WeakHashMap animators = new WeakHashMap();

    public static void setBackground(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void offsetHorizontal(View view, int offset) {
        view.offsetLeftAndRight(offset);
    }
}
