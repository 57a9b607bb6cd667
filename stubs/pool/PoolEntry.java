// Stand-in for a Glide pooled key/data entry: cleared before it goes back to its pool.
package pool;

public final class PoolEntry {
    public Object key;
    public Object data;
}
