// Stand-in for androidx ViewDragHelper.Callback: the hooks a drag helper calls; each does nothing by default.
package app.drag;

import android.view.View;

public abstract class DragCallback {
    public boolean tryCaptureView(View child, int pointerId) {
        return false;
    }

    public void onViewCaptured(View child, int activePointerId) {
    }

    public void onDragStateChanged(int state) {
    }

    public void onViewPositionChanged(View child, int left, int dx) {
    }

    public void onViewReleased(View child, float xvel, float yvel) {
    }

    public int clampVertical(View child, int top) {
        return 0;
    }

    public int horizontalDragRange(View child) {
        return 0;
    }

    public int clampHorizontal(View child, int left) {
        return 0;
    }
}
