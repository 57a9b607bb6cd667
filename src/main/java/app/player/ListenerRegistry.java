/*
 * A lazily created, process-wide registry that keeps listener objects in lists keyed by an int
 * type and drops duplicates.
 */
package app.player;

import android.util.SparseArray;

import java.util.ArrayList;

public final class ListenerRegistry {
    public static final int KEY_TRACKS;
    public static final int KEY_PLAYLISTS;
    public static final int KEY_QUEUE;
    /**
     * volatile so that the double-checked locking in getInstance sees a fully built registry.
     */
    public static volatile ListenerRegistry instance;
    public final SparseArray listeners;

    static {
        KEY_TRACKS = 3;
        KEY_PLAYLISTS = 5;
        KEY_QUEUE = 12;
    }

    public ListenerRegistry() {
        listeners = new SparseArray();
        new SparseArray();
        new SparseArray();
        new ArrayList(10);
    }

    public static ListenerRegistry getInstance() {
        ListenerRegistry info = instance;
        if (info == null) {
            synchronized (ListenerRegistry.class) {
                info = instance;
                if (info == null)
                    info = (instance = new ListenerRegistry());
            }
        }
        return info;
    }

    public final void addListener(int type, Object listener) {
        // The list for a type is created on the first add. A listener already present (by equals)
        // is skipped, so adding the same one twice under KEY_QUEUE leaves one entry.
        ArrayList listenerList = (ArrayList) listeners.get(type);
        if (listenerList == null) {
            listenerList = new ArrayList();
            listeners.put(type, listenerList);
        }
        if (listenerList.contains(listener))
            return;
        listenerList.add(listener);
    }
}
