// Stand-in for androidx DrawerLayout: a frame whose child with a start/end gravity is a drawer, shown over the content when open.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import drawerlayout.DrawerLayoutParams;

import java.util.ArrayList;

/**
 * Drawers appear and vanish by visibility alone, with none of androidx's sliding, scrim or edge
 * swipes, and listeners hear only opened and closed, never slide or state changes.
 */
public class DrawerLayout extends FrameLayout {
    /** Drawer listeners; entries that are DrawerListener are told of opening and closing. */
    public ArrayList<Object> listeners;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new DrawerLayoutParams(getContext(), attrs);
    }

    /** A drawer starts closed. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (gravityOf(child) != 0) {
            child.setVisibility(GONE);
        }
    }

    public boolean isDrawerOpen(int gravity) {
        View drawer = findDrawer(gravity);
        return drawer != null && drawer.getVisibility() == VISIBLE;
    }

    public void openDrawer(int gravity) {
        setOpen(findDrawer(gravity), true);
    }

    public void closeDrawer(int gravity) {
        setOpen(findDrawer(gravity), false);
    }

    /** A tap outside an open drawer closes it and reaches nothing below. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) != 0 && child.getVisibility() == VISIBLE
                    && (event.getX() < child.getLeft() || event.getX() > child.getRight())) {
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    setOpen(child, false);
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isDrawerOpen(Gravity.START) || isDrawerOpen(Gravity.END) || super.onTouchEvent(event);
    }

    private void setOpen(View drawer, boolean open) {
        if (drawer == null || (drawer.getVisibility() == VISIBLE) == open) {
            return;
        }
        // Opening and closing are instant here; androidx slides the drawer in or out before
        // telling listeners.
        drawer.setVisibility(open ? VISIBLE : GONE);
        if (listeners != null) {
            for (Object listener : new ArrayList<>(listeners)) {
                if (listener instanceof DrawerListener) {
                    if (open) {
                        ((DrawerListener) listener).onDrawerOpened(drawer);
                    } else {
                        ((DrawerListener) listener).onDrawerClosed(drawer);
                    }
                }
            }
        }
    }

    private View findDrawer(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (gravityOf(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** The absolute horizontal gravity of a drawer child, 0 for the content. */
    private int gravityOf(View child) {
        if (!(child.getLayoutParams() instanceof DrawerLayoutParams)) {
            return 0;
        }
        int gravity = ((DrawerLayoutParams) child.getLayoutParams()).gravity;
        if (gravity == -1) {
            return 0;
        }
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** Stand-in for DrawerLayout.DrawerListener. */
    public interface DrawerListener {
        void onDrawerOpened(View drawer);

        void onDrawerClosed(View drawer);
    }
}
