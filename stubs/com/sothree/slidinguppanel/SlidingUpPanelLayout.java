// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: child 1 slides over child 0, collapsed to its top band or expanded, telling its listeners.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import h9.c_2;
import h9.d_2;

/**
 * Child 0 is the content, child 1 the panel. Collapsed, only the panel's top band (the height of
 * its first child) shows at the bottom; expanded, the panel covers the layout.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    public final List<c_2> V = new ArrayList<>();
    private d_2 state = d_2.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addPanelSlideListener. */
    public void c(c_2 listener) {
        synchronized (V) {
            V.add(listener);
        }
    }

    public d_2 getPanelState() {
        return state;
    }

    public void setPanelState(d_2 newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        requestLayout();
        float offset = newState == d_2.EXPANDED ? 1f : 0f;
        List<c_2> listeners;
        synchronized (V) {
            listeners = new ArrayList<>(V);
        }
        for (c_2 listener : listeners) {
            listener.a(offset);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            // A tap on the collapsed panel that none of its children takes opens it.
            getChildAt(1).setOnClickListener(v -> {
                if (state == d_2.COLLAPSED) {
                    setPanelState(d_2.EXPANDED);
                }
            });
        }
    }

    private int bandHeight() {
        View panel = getChildAt(1);
        if (panel instanceof ViewGroup && ((ViewGroup) panel).getChildCount() > 0) {
            return ((ViewGroup) panel).getChildAt(0).getMeasuredHeight();
        }
        return (int) (68 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (getChildCount() > 1) {
            getChildAt(1).measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        if (getChildCount() > 0) {
            int contentHeight = Math.max(0, height - (getChildCount() > 1 ? bandHeight() : 0));
            getChildAt(0).measure(exactWidth, MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            content.layout(0, 0, width, content.getMeasuredHeight());
        }
        if (getChildCount() > 1) {
            int top = state == d_2.EXPANDED ? 0 : height - bandHeight();
            getChildAt(1).layout(0, top, width, top + height);
        }
    }
}
