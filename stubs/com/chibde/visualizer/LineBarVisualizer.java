// Stand-in for chibde LineBarVisualizer: draws bars from the waveform an audiofx Visualizer captures on a session.
package com.chibde.visualizer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.audiofx.Visualizer;
import android.util.AttributeSet;
import android.view.View;

public class LineBarVisualizer extends View {
    private final Paint paint = new Paint();
    private float density = 50;
    private byte[] waveform;
    private Visualizer visualizer;

    public LineBarVisualizer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /** Number of bars. */
    public void setDensity(float density) {
        this.density = density;
    }

    /** Captures the waveform of the given audio session. */
    public void setPlayer(int audioSessionId) {
        visualizer = new Visualizer(audioSessionId);
        visualizer.setDataCaptureListener(new Visualizer.OnDataCaptureListener() {
            @Override
            public void onWaveFormDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
                waveform = bytes;
                invalidate();
            }

            @Override
            public void onFftDataCapture(Visualizer v, byte[] bytes, int samplingRate) {
            }
        }, Visualizer.getMaxCaptureRate() / 2, true, false);
        visualizer.setEnabled(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (waveform == null || waveform.length == 0) {
            return;
        }
        int bars = Math.max(1, (int) density);
        float barWidth = (float) getWidth() / bars;
        float height = getHeight();
        for (int i = 0; i < bars; i++) {
            int sample = waveform[i * waveform.length / bars] & 0xFF;
            float bar = Math.abs(sample - 128) / 128f * height;
            canvas.drawRect(i * barWidth, (height - bar) / 2, (i + 1) * barWidth - 1, (height + bar) / 2, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (visualizer != null) {
            visualizer.release();
            visualizer = null;
        }
        super.onDetachedFromWindow();
    }
}
