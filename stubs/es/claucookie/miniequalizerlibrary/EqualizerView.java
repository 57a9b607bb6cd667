// Stand-in for mini-equalizer-library's EqualizerView: three bottom-pivoted bars that the caller animates.
package es.claucookie.miniequalizerlibrary;

import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class EqualizerView extends LinearLayout {
    /** The three bars. */
    public final View musicBar1, musicBar2, musicBar3;
    /** The looping "playing" set and the "stopped" set, built by the caller. */
    public AnimatorSet playingSet, stopSet;
    /** Duration of one loop of the playing animation, in ms. */
    public long duration = 3000;

    public EqualizerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        musicBar1 = addBar(context);
        musicBar2 = addBar(context);
        musicBar3 = addBar(context);
    }

    private View addBar(Context context) {
        View bar = new View(context);
        bar.setBackgroundColor(0xFF1565C0);
        LayoutParams params = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
        params.setMargins(1, 0, 1, 0);
        addView(bar, params);
        // Bars grow from their bottom edge when scaleY changes.
        bar.addOnLayoutChangeListener((b, l, top, rt, bottom, ol, ot, or, ob) -> b.setPivotY(bottom - top));
        return bar;
    }
}
