// Stand-in for Glide's DiskCacheStrategy: images are not cached on disk here, so only the constant exists.
package cache;

public final class CacheStrategy {
    public static final CacheStrategy DEFAULT = new CacheStrategy();
}
