// Stand-in for materialize ScrimInsetsFrameLayout: a FrameLayout that paints its foreground drawable over the inset edges.
package com.mikepenz.materialize.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScrimInsetsFrameLayout extends FrameLayout {
    /** The scrim painted over the insets. */
    public Drawable insetForeground;
    /** The insets last applied. */
    public Rect insets;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (insetForeground == null || insets == null) {
            return;
        }
        int width = getWidth(), height = getHeight();
        Rect[] edges = {new Rect(0, 0, width, insets.top), new Rect(0, height - insets.bottom, width, height),
                new Rect(0, insets.top, insets.left, height - insets.bottom), new Rect(width - insets.right, insets.top, width, height - insets.bottom)};
        for (Rect edge : edges) {
            insetForeground.setBounds(edge);
            insetForeground.draw(canvas);
        }
    }
}
