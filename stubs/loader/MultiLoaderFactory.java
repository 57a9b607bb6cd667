// Stand-in for Glide's MultiModelLoaderFactory: gives the loader registered for a model and data class.
package loader;

public interface MultiLoaderFactory {
    ModelLoader build(Class modelClass, Class dataClass);
}
