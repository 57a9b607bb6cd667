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
    public Drawable r;
    /** The insets last applied. */
    public Rect s;

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (r == null || s == null) {
            return;
        }
        int width = getWidth(), height = getHeight();
        Rect[] edges = {new Rect(0, 0, width, s.top), new Rect(0, height - s.bottom, width, height),
                new Rect(0, s.top, s.left, height - s.bottom), new Rect(width - s.right, s.top, width, height - s.bottom)};
        for (Rect edge : edges) {
            r.setBounds(edge);
            r.draw(canvas);
        }
    }
}
