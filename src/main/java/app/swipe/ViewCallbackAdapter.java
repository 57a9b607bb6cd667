/*
 * One class serves several callback interfaces. The constructor sets kind, and owner is cast to
 * whatever type each callback needs. The no-arg form makes kind 4 with a one-count latch, which
 * success and failure both release. The SwipeDismissBehavior form sets that behavior's fade range
 * and direction. The remaining callbacks apply insets to a ScrimInsetsFrameLayout, prune stored
 * files, dismiss a swipeable view, or select an entry in an EntryList.
 */
package app.swipe;

import android.graphics.Rect;
import android.view.View;

import com.google.android.material.behavior.SwipeDismissBehavior;
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;

import app.accessibility.ViewCommand;
import app.compat.AnimationSupport;
import app.compat.InsetsListener;
import app.compat.LayoutSupport;
import app.compat.ViewSupport;
import app.compat.WindowInsetsWrapper;
import app.entries.Entry;
import app.entries.EntryView;
import app.listing.EntryListener;
import app.listview.EntryList;
import app.storage.FileStore;
import app.tasks.FailureListener;
import app.tasks.SuccessListener;

import java.io.File;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

public final class ViewCallbackAdapter implements ViewCommand, SuccessListener, FailureListener, EntryListener, InsetsListener {

    public final int kind;
    public Object owner;

    public ViewCallbackAdapter() {
        kind = 4;
        owner = new CountDownLatch(1);
    }

    public ViewCallbackAdapter(int kind, Object object) {
        this.kind = kind;
        this.owner = object;
    }

    public ViewCallbackAdapter(SwipeDismissBehavior swipeBehavior) {
        kind = 2;

        if (swipeBehavior == null) {
            throw new NullPointerException();
        }
        // The clamping leaves 0.1 and 0.6 as they are, giving a fade that starts at 10% and ends
        // at 60% of the view's width.
        swipeBehavior.alphaStartSwipeDistance = Math.min(Math.max(0.0f, 0.1f), 1f);
        swipeBehavior.alphaEndSwipeDistance = Math.min(Math.max(0.0f, 0.6f), 1f);
        swipeBehavior.swipeDirection = 0;
    }

    @Override
    public WindowInsetsWrapper onApplyInsets(View view, WindowInsetsWrapper windowInsetsCompat) {
        // The insets Rect is created on first use and then overwritten each time. Drawing is
        // skipped while there is no foreground, an invalidate is posted, and the insets are
        // returned consumed.
        if (((ScrimInsetsFrameLayout)owner).insets == null) {
            ((ScrimInsetsFrameLayout)owner).insets = new Rect();
        }
        ((ScrimInsetsFrameLayout)owner).insets.set(windowInsetsCompat.getInsetLeft(), windowInsetsCompat.getInsetTop(), windowInsetsCompat.getInsetRight(), windowInsetsCompat.getInsetBottom());
        ((ScrimInsetsFrameLayout)owner).setWillNotDraw(((ScrimInsetsFrameLayout)owner).insetForeground == null);
        WeakHashMap weakHashMap = ViewSupport.animators;
        AnimationSupport.postInvalidateOnAnimation((ScrimInsetsFrameLayout)owner);

        WindowInsetsWrapper windowInsetsCompat2 = windowInsetsCompat.impl.consumed();
        return windowInsetsCompat2;
    }

    @Override
    public void onSuccess(Object object) {
        switch (kind) {
            case 3:
                FileStore store = ((FileStore)owner);
                List names = (List)object;
                // A file survives if its name is in the list or its stored count equals the store
                // counter's current count. Otherwise it is deleted.
                int callCount = store.counter.count();
                for (File file : store.listFiles()) {
                    if (!names.contains(file.getName()) && FileStore.readCount(file, true) != callCount) FileStore.delete(file);
                }
                break;
            default:
                ((CountDownLatch)owner).countDown();
                break;
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch)owner).countDown();
    }

    @Override
    public boolean perform(View view) {
        if (!((SwipeDismissBehavior)owner).canSwipeDismissView(view)) return false;
        boolean untransformedIsRtl = LayoutSupport.getLayoutDirection(view) == 1;
        boolean swipingToEnd;
        // The view moves toward negative x for direction 0 in RTL or direction 1 in LTR, otherwise
        // toward positive x. For example, width 300 gives -300 or +300, and the view is hidden
        // before the listener is told.
        swipingToEnd = (((SwipeDismissBehavior)owner).swipeDirection == 0 && untransformedIsRtl) || (((SwipeDismissBehavior)owner).swipeDirection == 1 && !untransformedIsRtl);
        int viewWidth = view.getWidth();
        if (swipingToEnd) viewWidth = -viewWidth;

        ViewSupport.offsetHorizontal(view, viewWidth);
        view.setAlpha(0f);
        if (((SwipeDismissBehavior)owner).listener != null) ((SwipeDismissBehavior)owner).listener.onDismiss(view);
        return true;
    }

    @Override
    public boolean onEntry(EntryView bannerData2, Entry cleverMatchResult, int size) {
        ((EntryList)owner).select(cleverMatchResult, -1);
        return false;
    }
}
