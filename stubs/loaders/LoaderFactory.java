// Stand-in for Glide's ModelLoaderFactory (second form): builds a data loader.
package loaders;

public interface LoaderFactory {
    DataLoader build(LoaderRegistry registry);
}
