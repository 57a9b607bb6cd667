// Stand-in for androidx ResourcesCompat: its lock, typed-value cache and themed drawables.
package resources;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public final class ResourceAccess {
    public static final Object lock = new Object();
    public static final ThreadLocal<TypedValue> typedValueCache = new ThreadLocal<>();

    public static Drawable getDrawable(Resources resources, int id, Resources.Theme theme) {
        return resources.getDrawable(id, theme);
    }
}
