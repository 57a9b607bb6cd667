/*
 * Exercises the drag callback that SwipeDismissBehavior hands to its viewDragHelper, using a
 * 400-by-50 view whose layout direction the rtl flag sets. Dismissals are counted through a
 * DismissListener wrapping a BaseBar whose callback increments dismissed. Tests cover alpha during
 * a drag, horizontal clamping for each swipe direction, the release decision by fling or by
 * distance, the settle run on the main looper, and pausing the bar's timeout while a drag is in
 * progress.
 */
package app.swipe;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.*;

import android.app.Activity;
import android.os.Looper;
import android.view.*;

import app.bar.*;
import app.dismiss.DismissListener;
import com.google.android.material.behavior.SwipeDismissBehavior;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.time.Duration;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SwipeDismissDragCallbackTest {
    private final SwipeDismissBehavior behavior = new SwipeDismissBehavior();
    /**
     * Taken from the behavior's own drag helper, so it reads the direction and alpha settings each
     * test writes to the behavior.
     */
    private final SwipeDismissDragCallback callback = (SwipeDismissDragCallback) behavior.viewDragHelper.callback;
    private int dismissed;
    private View view;
    private boolean rtl;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Overriding getLayoutDirection lets a test switch to right-to-left by setting rtl.
        view = new View(activity) {
            @Override
            public int getLayoutDirection() {
                return rtl ? LAYOUT_DIRECTION_RTL : LAYOUT_DIRECTION_LTR;
            }
        };
        activity.setContentView(view, new ViewGroup.LayoutParams(400, 50));
        // Laid out by hand so the width is 400 and the left edge 0.
        view.layout(0, 0, 400, 50);
        behavior.listener = new DismissListener(new BaseBar(() -> dismissed++));
    }

    @Test
    public void alphaFadesBetweenTheStartAndEndDistances() {
        // Distances are fractions of the width: the fade starts 0.1 × 400 = 40 px and ends 0.6 ×
        // 400 = 240 px from where the view was captured.
        behavior.alphaStartSwipeDistance = .1f;
        behavior.alphaEndSwipeDistance = .6f;
        callback.onViewCaptured(view, 5);
        // Each pair is {left, expected alpha}. Left 140 is halfway from 40 to 240, so alpha is
        // 0.5; 20 is before the start, so 1; 300 is past the end, so 0; and -140 also gives 0.5,
        // so the distance counts on either side.
        float[][] cases = {{140, .5f}, {20, 1}, {300, 0}, {-140, .5f}};
        for (float[] c : cases) {
            callback.onViewPositionChanged(view, (int) c[0], 0);
            assertEquals(c[1], view.getAlpha(), 0f);
        }
    }

    @Test
    public void clampKeepsTheViewWithinAWidthOnTheAllowedSides() {
        callback.onViewCaptured(view, 5);
        // {direction, right-to-left, min, max}
        int[][] cases = {{0, 0, 0, 400}, {1, 0, -400, 0}, {2, 0, -400, 400}, {0, 1, -400, 0}};
        for (int[] c : cases) {
            behavior.swipeDirection = c[0];
            rtl = c[1] == 1;
            // Targets far outside the range, -900 and 900, expose both limits at once.
            assertEquals(asList(c[2], c[3]), asList(callback.clampHorizontal(view, -900), callback.clampHorizontal(view, 900)));
        }
    }

    @Test
    public void releaseDismissesByFlingDirectionOrByDistance() {
        // {direction, right-to-left, x velocity, left offset, dismissed}
        int[][] cases = {{2, 0, -5, 0, 1}, {0, 0, 5, 0, 1}, {0, 0, -5, 0, 0}, {1, 0, -5, 0, 1}, {1, 0, 5, 0, 0},
                {0, 1, -5, 0, 1}, {3, 0, 5, 0, 0}, {0, 0, 0, 200, 1}, {0, 0, 0, 199, 0}};
        // Direction 2 dismisses on a fling either way. Direction 0 dismisses on a rightward fling
        // and 1 on a leftward one, and right-to-left flips direction 0. Direction 3 did not
        // dismiss on a rightward fling. With no fling, direction 0 dismisses at half the width,
        // 200 px, but not at 199.
        for (int[] c : cases) {
            behavior.swipeDirection = c[0];
            rtl = c[1] == 1;
            // Each case lays the view out again, since an earlier case may have moved it.
            view.layout(0, 0, 400, 50);
            callback.onViewCaptured(view, 1);
            view.offsetLeftAndRight(c[3]);
            dismissed = 0;
            callback.onViewReleased(view, c[2], 0);
            assertEquals(Arrays.toString(c), c[4], dismissed);
        }
    }

    @Test
    public void releasedViewSettlesAwayFrameByFrameThenIsDismissed() {
        behavior.swipeDirection = 0;
        // Capturing through the drag helper tells the callback that pointer 1 holds the view.
        assertTrue(behavior.viewDragHelper.capture(view, 1));
        // Only the capturing pointer may capture again until the release.
        assertEquals(asList(false, true), asList(callback.tryCaptureView(view, 7), callback.tryCaptureView(view, 1)));
        view.offsetLeftAndRight(250);
        // Released 250 px to the right, past half of 400, with no velocity, so the view is sent to
        // settle instead of being dismissed at once.
        callback.onViewReleased(view, 0, 0);
        // Dismissal waits for the settle to finish, and after the release any pointer may capture
        // again.
        assertTrue(dismissed == 0 && callback.tryCaptureView(view, 7));
        // A second of main-looper time lets the settle frames carry the view's left to 400, the
        // full width, and only then is dismissal reported.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(asList(400, 1), asList(view.getLeft(), dismissed));
    }

    @Test
    public void draggingPausesTheBarTimeoutAndIdleResumesIt() {
        BarManager manager = BarManager.getInstance();
        // The record is made current by hand with a 1000 ms duration and the bar's
        // managerCallback, so its timeout would fire within the 2 s idled below.
        BarRecord record = manager.current = new BarRecord(((BaseBar) behavior.listener.bar).managerCallback, 1000);
        manager.scheduleTimeout(record);
        // Drag state 1 pauses the timeout, so 2 s of idling dismisses nothing.
        callback.onDragStateChanged(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(asList(true, 0), asList(record.paused, dismissed));
        // Drag state 0 lets the timeout run again; the next 2 s let it fire, dismiss the bar and
        // clear the current record.
        callback.onDragStateChanged(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(asList(false, 1, null), asList(record.paused, dismissed, manager.current));
    }
}
