// Stand-in for Glide's ModelLoader: says whether it handles a model and gives the fetcher that opens its data.
package loader;

import com.bumptech.glide.load.data.e_2;

public interface ModelLoader {
    boolean handles(Object model);

    /** The fetcher for the model, or null when it cannot be resolved. */
    e_2 fetcher(Object model);
}
