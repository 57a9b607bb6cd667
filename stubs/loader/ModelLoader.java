// Stand-in for Glide's ModelLoader: says whether it handles a model and gives the fetcher that opens its data.
package loader;

import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader {
    boolean handles(Object model);

    /** The fetcher for the model, or null when it cannot be resolved. */
    DataFetcher fetcher(Object model);
}
