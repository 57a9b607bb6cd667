// Stand-in for Glide's ModelLoaderFactory: builds a loader, asking the registry for any loader it delegates to.
package loader;

public interface LoaderFactory {
    ModelLoader createLoader(MultiLoaderFactory multiModelLoaderFactory);
}
