// Stand-in for a Glide poolable object: a reusable item a pool hands out.
package pooling;

public final class PooledItem {
}
