/*
 * Checks that the ListenerRegistry singleton keeps, for each key, a list of distinct listeners in
 * the order they were added.
 */
package app.player;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class ListenerRegistryTest {
    @Test
    public void eachKeyKeepsItsListenersOnce() {
        ListenerRegistry registry = ListenerRegistry.getInstance();
        registry.addListener(ListenerRegistry.KEY_TRACKS, "a");
        // Adding "a" again under the same key must not create a second copy.
        registry.addListener(ListenerRegistry.KEY_TRACKS, "a");
        registry.addListener(ListenerRegistry.KEY_TRACKS, "b");
        registry.addListener(ListenerRegistry.KEY_QUEUE, "a");
        // The map is keyed by the raw int: KEY_TRACKS entries are found under 3 and KEY_QUEUE
        // entries under 12.
        assertEquals(Arrays.asList("a", "b"), registry.listeners.get(3));
        assertEquals(1, ((List) registry.listeners.get(12)).size());
        // A key with no listener added has no entry at all, rather than an empty list.
        assertNull(registry.listeners.get(ListenerRegistry.KEY_PLAYLISTS));
    }
}
