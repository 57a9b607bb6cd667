// Stand-in for MaterialDrawer ImageHolder: an optional drawable applied to an ImageView.
package androidx.appcompat.widget;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class b0_2 {
    public final Drawable drawable;

    public b0_2() {
        this(null);
    }

    public b0_2(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Sets the drawable when there is one; otherwise the view keeps what it shows. */
    public static boolean c(b0_2 holder, ImageView view) {
        if (holder == null || holder.drawable == null) {
            return false;
        }
        view.setImageDrawable(holder.drawable);
        return true;
    }
}
