/*
 * Draws the band levels as one stroked line scaled to the view's size; setLevels copies new levels
 * in and refresh asks for a redraw.
 */
package app.equalizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

/**
 * A line through the equalizer band levels, left to right. Levels run from 0 to max (the band
 * slider scale); higher levels are drawn higher.
 */
public final class LevelChart extends View {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int[] levels = new int[0];
    public int max;

    public LevelChart(Context context) {
        super(context);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * context.getResources().getDisplayMetrics().density);
    }

    public void setLevels(int[] levels) {
        // A copy, so the caller's array can change without altering the chart.
        this.levels = levels.clone();
    }

    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (levels.length == 0) {
            return;
        }
        // The line is inset by the stroke width on each side so the thick stroke is not clipped.
        float pad = paint.getStrokeWidth();
        float width = getWidth() - 2 * pad;
        float height = getHeight() - 2 * pad;
        Path line = new Path();
        for (int i = 0; i < levels.length; i++) {
            // Points are spread evenly; with 5 levels and a width of 400, index 2 sits at 200.
            float x = pad + (levels.length == 1 ? width / 2 : width * i / (levels.length - 1));
            // y is flipped so level 0 is at the bottom; with max 0 every point sits at mid-height.
            float y = pad + height - (max > 0 ? height * levels[i] / max : height / 2);
            if (i == 0) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        canvas.drawPath(line, paint);
    }
}
