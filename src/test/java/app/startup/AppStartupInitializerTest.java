/*
 * Drives AppStartupInitializer with small Initializer classes that record every create call in the
 * shared created list. Second has no dependencies. First depends on whatever firstNeeds holds:
 * Second by default, or First itself to form a cycle. Slow tries to hold two callers inside create
 * at once. setUp clears the singleton and this shared state before each test; the tests then cover
 * discovery from metadata, dependency order, cached results, cycle and missing-class errors, and
 * two threads asking for one initializer.
 */
package app.startup;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.Context;
import android.os.Bundle;

import androidx.startup.StartupException;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.util.*;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppStartupInitializerTest {
    /**
     * Static so that instances created by the initializer, which the test never holds, can report
     * to it.
     */
    static final List<String> created = new ArrayList<>();
    /**
     * Read by First.dependencies; setUp puts it back to Second.class.
     */
    static Class<?> firstNeeds;

    public static class Second implements Initializer {
        @Override
        public List dependencies() {
            return Collections.emptyList();
        }

        @Override
        public Object create(Context context) {
            // The simple name is both recorded and returned, so a cached result can be matched to
            // its class.
            created.add(getClass().getSimpleName());
            return getClass().getSimpleName();
        }
    }

    public static class First extends Second {
        @Override
        public List dependencies() {
            return Collections.singletonList(firstNeeds);
        }
    }

    /** Waits in create until a second thread enters it too, or half a second passes. */
    public static class Slow extends Second {
        /**
         * A count of two: each caller counts down on entry, so await returns early only if two
         * threads are inside create together.
         */
        static final CountDownLatch entered = new CountDownLatch(2);

        @Override
        public Object create(Context context) {
            entered.countDown();
            try {
                // When only one thread is let in, the count stays at one and this returns after
                // the timeout instead of hanging.
                entered.await(500, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return super.create(context);
        }
    }

    private AppStartupInitializer startup;

    @Before
    public void setUp() {
        // Clearing the static instance makes getInstance build a fresh one, so no result cached by
        // an earlier test survives.
        AppStartupInitializer.instance = null;
        firstNeeds = Second.class;
        created.clear();
        startup = AppStartupInitializer.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void discoveredInitializersRunOnceDependenciesFirst() {
        Bundle metadata = new Bundle();
        // Only entries whose value is "androidx.startup" are used. Object is skipped for its
        // value, and String, though marked, is not kept, since it is not an Initializer.
        metadata.putString(First.class.getName(), "androidx.startup");
        metadata.putString(Second.class.getName(), "androidx.startup");
        metadata.putString(Object.class.getName(), "other");
        metadata.putString(String.class.getName(), "androidx.startup");
        startup.discoverAndInitialize(metadata);
        // Second is created before First because First lists it as a dependency.
        assertEquals(asList("Second", "First"), created);
        assertEquals(asList("First", "Second"), asList(startup.initializedComponents.get(First.class),
                startup.initializedComponents.get(Second.class)));
        assertEquals(2, startup.discoveredInitializers.size());
        // A second doInitialize for First returns the cached result and runs no create, as the
        // count of two shows.
        assertEquals("First", startup.doInitialize(First.class, new HashSet()));
        assertEquals(2, created.size());
    }

    @Test
    public void cycleAndMissingClassFailWrapped() {
        Bundle metadata = new Bundle();
        metadata.putString(First.class.getName(), "androidx.startup");
        // First now depends on itself, so resolving it meets First again while it is still being
        // initialized.
        firstNeeds = First.class;
        StartupException cycle = assertThrows(StartupException.class, () -> startup.discoverAndInitialize(metadata));
        assertTrue(cycle.getCause().getMessage().endsWith("First. Cycle detected."));
        Bundle missing = new Bundle();
        missing.putString("no.such.Initializer", "androidx.startup");
        // An unknown class name is reported as a StartupException whose cause is the
        // ClassNotFoundException.
        StartupException notFound = assertThrows(StartupException.class, () -> startup.discoverAndInitialize(missing));
        assertTrue(notFound.getCause() instanceof ClassNotFoundException);
    }

    @Test
    public void twoThreadsRunAnInitializerOnce() throws InterruptedException {
        // Each thread passes its own fresh set of classes in progress, so only the initializer's
        // shared state can keep create from running twice.
        Thread other = new Thread(() -> startup.doInitialize(Slow.class, new HashSet()));
        other.start();
        startup.doInitialize(Slow.class, new HashSet());
        other.join();
        assertEquals(Collections.singletonList("Slow"), created);
    }
}
