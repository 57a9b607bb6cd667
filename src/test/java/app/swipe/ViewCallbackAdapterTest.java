/*
 * ViewCallbackAdapter takes a different role depending on how it is built. The no-argument form
 * holds a latch, and a behavior-only form configures a SwipeDismissBehavior. With an int code and
 * a wrapped object: 3 cleans a FileStore folder, 1 swipes a view away, 0 handles insets for a
 * ScrimInsetsFrameLayout, and 5 handles entry clicks for an EntryList. Each test builds one
 * adapter for one role and checks the effect on the wrapped object.
 */
package app.swipe;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.graphics.*;
import android.view.*;

import app.compat.WindowInsetsWrapper;
import app.bar.BaseBar;
import app.dismiss.DismissListener;
import app.entries.*;
import app.listview.EntryList;
import app.storage.FileStore;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.mikepenz.materialize.view.ScrimInsetsFrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class ViewCallbackAdapterTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void latchIsReleasedBySuccessOrFailure() {
        // The no-argument form keeps a CountDownLatch in owner.
        ViewCallbackAdapter success = new ViewCallbackAdapter(), failure = new ViewCallbackAdapter();
        success.onSuccess("done");
        failure.onFailure(new Exception());
        // Both latches reach 0, so a thread waiting on either is released by success and by
        // failure alike.
        assertEquals(asList(0L, 0L), asList(((CountDownLatch) success.owner).getCount(), ((CountDownLatch) failure.owner).getCount()));
    }

    @Test
    public void storeCleanupKeepsListedAndCurrentFilesOnly() throws IOException {
        File folder = Files.createTempDirectory("store").toFile();
        // Each file holds a number. The store's current value is 5, and "listed" is named in the
        // success result; "stale" is neither, and "unreadable" holds no number at all.
        String[][] files = {{"listed", "3"}, {"current", "5"}, {"stale", "3"}, {"unreadable", "x"}};
        for (String[] file : files) {
            Files.write(new File(folder, file[0]).toPath(), (file[1] + "\n").getBytes());
        }
        // Code 3 with the store: the success result names files to keep. Any other file whose
        // number is not the current 5 is deleted, including the one that holds no number.
        new ViewCallbackAdapter(3, new FileStore(folder, () -> 5)).onSuccess(Collections.singletonList("listed"));
        assertEquals("[current, listed]", new TreeSet<>(asList(folder.list())).toString());
    }

    @Test
    public void behaviorSetupAndPerformSlideTheViewAway() {
        SwipeDismissBehavior behavior = new SwipeDismissBehavior();
        // Building with only the behavior sets the fade to start at 0.1 and end at 0.6 of the
        // width, and the direction to 0.
        new ViewCallbackAdapter(behavior);
        assertEquals(asList(.1f, .6f, 0), asList(behavior.alphaStartSwipeDistance, behavior.alphaEndSwipeDistance, behavior.swipeDirection));
        int[] dismissed = new int[1];
        behavior.listener = new DismissListener(new BaseBar(() -> dismissed[0]++));
        // {direction, right-to-left, expected left}
        int[][] cases = {{1, 0, -300}, {0, 0, 300}, {0, 1, -300}};
        // Each case is {direction, layout direction, expected left} on a 300-wide view: direction
        // 1 moves it 300 to the left, direction 0 moves it 300 to the right, and direction 0 under
        // right-to-left (1) moves it to the left.
        for (int[] c : cases) {
            View view = new View(context) {
                @Override
                public int getLayoutDirection() {
                    return c[1];
                }
            };
            view.layout(0, 0, 300, 40);
            behavior.swipeDirection = c[0];
            // Code 1 with the behavior: perform moves the view a full width toward the allowed
            // side at once, fades it to alpha 0, reports a dismissal and returns true.
            assertTrue(new ViewCallbackAdapter(1, behavior).perform(view));
            assertEquals(Arrays.toString(c), c[2], view.getLeft());
            assertEquals(0f, view.getAlpha(), 0f);
        }
        // Each of the three swipes reported one dismissal.
        assertEquals(3, dismissed[0]);
    }

    @Test
    public void insetsAreKeptOnTheScrimLayoutAndConsumed() {
        ScrimInsetsFrameLayout layout = new ScrimInsetsFrameLayout(context, null);
        int[] insetsRequests = new int[1];
        // A parent that counts the requestFitSystemWindows calls reaching it from its child.
        new android.widget.FrameLayout(context) {
            @Override
            public void requestFitSystemWindows() {
                insetsRequests[0]++;
            }
        }.addView(layout);
        WindowInsets insets = new WindowInsets.Builder().setSystemWindowInsets(Insets.of(1, 2, 3, 4)).build();
        // Code 0 with the layout: system window insets of 1, 2, 3 and 4 are kept on the layout as
        // the left, top, right and bottom of a Rect.
        WindowInsetsWrapper result = new ViewCallbackAdapter(0, layout).onApplyInsets(layout, new WindowInsetsWrapper(insets));
        assertEquals(new Rect(1, 2, 3, 4), layout.insets);
        assertTrue(layout.willNotDraw());
        assertTrue(result.insets.isConsumed());
        // Applying insets asks for no further insets pass.
        assertEquals(0, insetsRequests[0]);
    }

    @Test
    public void entryClickSelectsTheEntryAndLeavesTheClickUnhandled() {
        EntryList list = new EntryList();
        Entry entry = new Entry();
        // Code 5 with the list: clicking entry 3 selects the entry but leaves the selected
        // position at -1, and returns false so the click is not consumed.
        assertFalse(new ViewCallbackAdapter(5, list).onEntry(new EntryView(), entry, 3));
        assertSame(entry, list.selected);
        assertEquals(-1, list.selectedPosition);
    }
}
