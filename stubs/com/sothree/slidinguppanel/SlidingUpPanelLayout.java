// Stand-in for AndroidSlidingUpPanel's SlidingUpPanelLayout: child 1 slides over child 0, collapsed to its top band or expanded, telling its listeners.
package com.sothree.slidinguppanel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Child 0 is the content, child 1 the panel. Collapsed, only the panel's top band (the height of
 * its first child) shows at the bottom; expanded, the panel covers the layout.
 */
public class SlidingUpPanelLayout extends ViewGroup {
    public final List<PanelSlideListener> panelSlideListeners = new ArrayList<>();
    private PanelState state = PanelState.COLLAPSED;

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        synchronized (panelSlideListeners) {
            panelSlideListeners.add(listener);
        }
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        if (newState == state) {
            return;
        }
        state = newState;
        requestLayout();
        float offset = newState == PanelState.EXPANDED ? 1f : 0f;
        List<PanelSlideListener> listeners;
        synchronized (panelSlideListeners) {
            listeners = new ArrayList<>(panelSlideListeners);
        }
        for (PanelSlideListener listener : listeners) {
            listener.onPanelSlide(offset);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 1) {
            // A tap on the collapsed panel that none of its children takes opens it.
            getChildAt(1).setOnClickListener(v -> {
                if (state == PanelState.COLLAPSED) {
                    setPanelState(PanelState.EXPANDED);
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
            int top = state == PanelState.EXPANDED ? 0 : height - bandHeight();
            getChildAt(1).layout(0, top, width, top + height);
        }
    }

    // Stand-in for SlidingUpPanelLayout.PanelSlideListener: told the panel's offset (0 collapsed, 1 expanded).
    public interface PanelSlideListener {
        void onPanelSlide(float slideOffset);
    }

    // Stand-in for SlidingUpPanelLayout.PanelState: the two states the app sets.
    public enum PanelState {
        COLLAPSED, EXPANDED
    }
}
