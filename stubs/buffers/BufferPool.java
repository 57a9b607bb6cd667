// Stand-in for Glide's ArrayPool: lends byte arrays of at least the asked size and takes them back for reuse.
package buffers;

import java.util.ArrayList;

public class BufferPool {
    public final ArrayList<byte[]> free = new ArrayList<>();

    public synchronized Object get(int size, Class arrayClass) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(Object array) {
        free.add((byte[]) array);
    }
}
