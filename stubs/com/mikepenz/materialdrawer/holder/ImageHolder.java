// Stand-in for MaterialDrawer ImageHolder: an optional drawable applied to an ImageView.
package com.mikepenz.materialdrawer.holder;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class ImageHolder {
    public final Drawable drawable;

    public ImageHolder() {
        this(null);
    }

    public ImageHolder(Drawable drawable) {
        this.drawable = drawable;
    }

    /** Sets the drawable when there is one; otherwise the view keeps what it shows. */
    public static boolean applyTo(ImageHolder holder, ImageView view) {
        if (holder == null || holder.drawable == null) {
            return false;
        }
        view.setImageDrawable(holder.drawable);
        return true;
    }
}
