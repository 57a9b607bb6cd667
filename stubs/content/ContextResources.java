// Stand-in for androidx ContextCompat: the context's drawables and colours.
package content;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ContextResources {
    public static final Object lock = new Object();

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }
}
