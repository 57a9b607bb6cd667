// Stand-in for Glide's MultiModelLoaderFactory (second form): handed to factories that need nothing from it.
package loaders;

public interface LoaderRegistry {
}
