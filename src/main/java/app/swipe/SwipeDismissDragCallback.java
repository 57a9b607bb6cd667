/*
 * A drag callback that runs swipe-to-dismiss for a SwipeDismissBehavior. It captures one pointer
 * at a time and records the view's starting left edge. It clamps horizontal movement by swipe
 * direction and layout direction, and it fades alpha with distance. On release it decides whether
 * to dismiss from fling velocity or from drag distance, then settles the view off one side or back
 * to where it started. Drag-state changes pause or resume the bar manager's timeout for the bar
 * behind the behavior's listener.
 */
package app.swipe;

import android.view.View;
import android.view.ViewParent;

import com.google.android.material.behavior.SwipeDismissBehavior;

import app.bar.BarCallback;
import app.bar.BarManager;
import app.bar.BarRecord;
import app.bar.BaseBar;
import app.compat.AnimationSupport;
import app.compat.LayoutSupport;
import app.compat.ViewSupport;
import app.dismiss.DismissListener;
import app.drag.DragCallback;

import java.util.WeakHashMap;

public final class SwipeDismissDragCallback extends DragCallback {
    /**
     * An activePointerId of -1 means nothing is captured. originalLeft, set on capture, is the
     * baseline for clamping, fading and the dismiss decision.
     */
    public int activePointerId=-1, originalLeft;
    public final SwipeDismissBehavior behavior;

    public SwipeDismissDragCallback(SwipeDismissBehavior behavior) {
        super();
        this.behavior=behavior;

    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // A new capture is allowed only when no pointer is held or the same pointer returns, and
        // only if the behavior allows the view to be dismissed.
        return (activePointerId==-1||pointerId==activePointerId)&&behavior.canSwipeDismissView(child);

    }

    @Override
    public void onViewCaptured(View child, int activePointerId) {
        this.activePointerId=activePointerId;
        originalLeft=child.getLeft();
        ViewParent parent=child.getParent();
        if (parent!=null) {
            // The behavior's flag is true only while the parent request runs.
            behavior.requestingDisallowInterceptTouchEvent=true;
            parent.requestDisallowInterceptTouchEvent(true);
            behavior.requestingDisallowInterceptTouchEvent=false;

        }

    }

    @Override
    public void onDragStateChanged(int state) {
        DismissListener listener=behavior.listener;
        if (listener==null)
            return;
        // State 0 (idle) resumes a current, paused bar by clearing paused and rescheduling its
        // timeout. States 1 and 2 pause it, and any other state does nothing.
        if (state==0) {
            BarManager controller=BarManager.getInstance();
            BarCallback tag=((BaseBar) listener.bar).managerCallback;
            synchronized (controller.lock) {
                if (controller.isCurrent(tag)) {
                    BarRecord record=controller.current;
                    if (record.paused) {
                        record.paused=false;
                        controller.scheduleTimeout(record);
                    }
                }
            }

        } else if (state==1||state==2)
            BarManager.getInstance().pauseTimeout(((BaseBar) listener.bar).managerCallback);

    }

    @Override
    public void onViewPositionChanged(View child, int left, int dx) {
        // For example, with width 400, start 0.1 and end 0.6, the fade bounds are 40 and 240. A
        // distance of 140 gives fraction 0.5 and alpha 0.5.
        float startAlphaSwipeDistance=child.getWidth()*behavior.alphaStartSwipeDistance;
        float endAlphaSwipeDistance=child.getWidth()*behavior.alphaEndSwipeDistance;
        float distance=Math.abs(left-originalLeft);
        float alpha;
        if (distance<=startAlphaSwipeDistance)
            alpha=1;
        else if (distance>=endAlphaSwipeDistance)
            alpha=0;
        else {
            float fractionCompleted=(distance-startAlphaSwipeDistance)/(endAlphaSwipeDistance-startAlphaSwipeDistance);
            alpha=Math.min(Math.max(0, 1-fractionCompleted), 1);

        }

        child.setAlpha(alpha);

    }

    @Override
    public void onViewReleased(View child, float xvel, float yvel) {
        boolean dismiss=false;
        int targetLeft;
        activePointerId=-1;
        int childWidth=child.getWidth();
        // With a nonzero velocity, direction 2 always dismisses. Direction 0 dismisses on a
        // rightward fling in LTR or a leftward one in RTL, direction 1 does the reverse, and other
        // values never dismiss.
        if (xvel!=0) {
            boolean isRtl=LayoutSupport.getLayoutDirection(child)==1;
            int direction=behavior.swipeDirection;
            if (direction==2)
                dismiss=true;
            else if (direction==0)
                dismiss=(isRtl?xvel<0: xvel>0);
            else if (direction==1)
                dismiss=(isRtl?xvel>0: xvel<0);


        } else {
            int left=child.getLeft()-originalLeft;
            // With no velocity, the distance decides. For example, with width 400 and a threshold
            // of 0.5, a move of 250 against a threshold of 200 dismisses.
            int widthChangeThreshold=Math.round(child.getWidth()*behavior.dragDismissThreshold);
            dismiss=Math.abs(left)>=widthChangeThreshold;

        }
        if (dismiss) {
            // A dismissed view leaves by one full width. It goes left on a negative velocity,
            // otherwise right unless it sits left of its start.
            if (xvel<0)
                targetLeft=originalLeft-childWidth;
            else if (child.getLeft()>=originalLeft)
                targetLeft=originalLeft+childWidth;
            else
                targetLeft=originalLeft-childWidth;

        } else
            targetLeft=originalLeft;
        // A true settleAt result means the view is still moving, so a SettleRunnable continues on
        // animation frames. Otherwise it is already in place, and a dismissal is reported at once.
        if (behavior.viewDragHelper.settleAt(targetLeft, child.getTop())) {
            SwipeDismissBehavior.SettleRunnable b=new SwipeDismissBehavior.SettleRunnable(behavior, child, dismiss);
            WeakHashMap weakHashMap=ViewSupport.animators;
            AnimationSupport.postOnAnimation(child, b);

        } else if (dismiss) {
            DismissListener listener=behavior.listener;
            if (listener!=null)
                listener.onDismiss(child);

        }

    }

    @Override
    public int clampVertical(View child, int top) {
        // Vertical movement is locked, because the view keeps its current top.
        return child.getTop();

    }

    @Override
    public int horizontalDragRange(View child) {
        return child.getWidth();

    }

    @Override
    public int clampHorizontal(View child, int left) {
        // The view may move at most one width from originalLeft. For example, at originalLeft 0
        // with width 400, direction 0 allows [0, 400] in LTR and [-400, 0] in RTL, and direction 2
        // allows [-400, 400].
        boolean isRtl=LayoutSupport.getLayoutDirection(child)==1;
        int min, max, direction=behavior.swipeDirection;
        if (direction==0) {
            if (isRtl) {
                min=originalLeft-child.getWidth();
                max=originalLeft;

            } else {
                min=originalLeft;
                max=originalLeft+child.getWidth();

            }

        } else if (direction==1) {
            if (isRtl) {
                min=originalLeft;
                max=originalLeft+child.getWidth();

            } else {
                min=originalLeft-child.getWidth();
                max=originalLeft;

            }

        } else {
            min=originalLeft-child.getWidth();
            max=originalLeft+child.getWidth();

        }
        return Math.min(Math.max(min, left), max);

    }

}// SwipeDismissDragCallback
