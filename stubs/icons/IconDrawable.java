// Stand-in for Iconics IconicsDrawable: draws the drop-down arrow icon as a filled triangle in its colour.
package icons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import iconfont.DrawerIcons;

public class IconDrawable extends Drawable {
    public final Context context;
    public int sizeX = -1;
    public int sizeY = -1;
    public ColorStateList colorList;
    public int iconPadding;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The icon argument is ignored and draw always paints a triangle, where IconicsDrawable
     * renders the chosen font glyph.
     */
    public IconDrawable(Context context, DrawerIcons icon) {
        this.context = context;
    }

    public void setIconPadding(int padding) {
        iconPadding = padding;
        invalidateSelf();
    }

    /** Takes the colour for the current state from colorList. */
    public void refreshColor() {
        if (colorList != null) {
            paint.setColor(colorList.getColorForState(getState(), colorList.getDefaultColor()));
        }
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect b = getBounds();
        float left = b.left + iconPadding;
        float right = b.right - iconPadding;
        float top = b.top + b.height() / 3f;
        Path arrow = new Path();
        arrow.moveTo(left, top);
        arrow.lineTo(right, top);
        arrow.lineTo((left + right) / 2f, b.bottom - b.height() / 3f);
        arrow.close();
        canvas.drawPath(arrow, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return sizeX;
    }

    @Override
    public int getIntrinsicHeight() {
        return sizeY;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        paint.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
