// Stand-in for Material SwipeDismissBehavior: swipe settings, a dismiss listener and a small drag helper that settles the captured view.
package com.google.android.material.behavior;

import android.view.View;

import app.dismiss.DismissListener;
import app.drag.DragCallback;
import app.swipe.SwipeDismissDragCallback;
import app.compat.AnimationSupport;

public class SwipeDismissBehavior {
    public final DragHelper viewDragHelper = new DragHelper(new SwipeDismissDragCallback(this));
    public DismissListener listener;
    /** True while the parent is being asked not to intercept touches. */
    public boolean requestingDisallowInterceptTouchEvent;
    /** Swipe direction: 0 toward the end, 1 toward the start, 2 either way. */
    public int swipeDirection = 2;
    /** Dismiss threshold, alpha fade start and alpha fade end, as fractions of the view's width. */
    public float dragDismissThreshold = 0.5f, alphaStartSwipeDistance = 0f, alphaEndSwipeDistance = 0.5f;

    /** Whether the view may be swiped away. */
    public boolean canSwipeDismissView(View view) {
        return true;
    }

    /** Drag helper: captures a view for its callback and moves it to a target a frame at a time. */
    public static final class DragHelper {
        public final DragCallback callback;
        public View captured;
        public int state;
        private int targetLeft, targetTop;

        public DragHelper(DragCallback callback) {
            this.callback = callback;
        }

        /** Captures the child for the pointer when the callback allows it; the drag state becomes 1. */
        public boolean capture(View child, int pointerId) {
            if (!callback.tryCaptureView(child, pointerId)) {
                return false;
            }
            captured = child;
            callback.onViewCaptured(child, pointerId);
            setState(1);
            return true;
        }

        /** Starts moving the captured view to (left, top); false when there is nothing to move. */
        public boolean settleAt(int left, int top) {
            if (captured == null || (captured.getLeft() == left && captured.getTop() == top)) {
                captured = null;
                setState(0);
                return false;
            }
            targetLeft = left;
            targetTop = top;
            setState(2);
            return true;
        }

        /** Moves the captured view half the way left (at least a pixel); false once it has arrived. */
        public boolean continueSettling() {
            if (captured == null) {
                return false;
            }
            int dx = targetLeft - captured.getLeft();
            int step = dx / 2 != 0 ? dx / 2 : dx;
            captured.offsetLeftAndRight(step);
            captured.offsetTopAndBottom(targetTop - captured.getTop());
            callback.onViewPositionChanged(captured, captured.getLeft(), step);
            if (captured.getLeft() != targetLeft) {
                return true;
            }
            captured = null;
            setState(0);
            return false;
        }

        private void setState(int newState) {
            if (state != newState) {
                state = newState;
                callback.onDragStateChanged(newState);
            }
        }
    }

    // Stand-in for Material SwipeDismissBehavior's settle runnable: moves the view each frame and reports a dismissal when it arrives.
    public static final class SettleRunnable implements Runnable {
        private final SwipeDismissBehavior behavior;
        private final View view;
        private final boolean dismiss;

        public SettleRunnable(SwipeDismissBehavior behavior, View view, boolean dismiss) {
            this.behavior = behavior;
            this.view = view;
            this.dismiss = dismiss;
        }

        @Override
        public void run() {
            if (behavior.viewDragHelper.continueSettling()) {
                AnimationSupport.postOnAnimation(view, this);
            } else if (dismiss && behavior.listener != null) {
                behavior.listener.onDismiss(view);
            }
        }
    }
}
