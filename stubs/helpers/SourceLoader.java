// Stand-in for Glide's UnitModelLoader: handles every model and gives the model itself as its data.
package helpers;

import com.bumptech.glide.load.data.DataFetcher;

import loaders.DataLoader;
import sources.LoaderSource;

public final class SourceLoader implements DataLoader {
    public SourceLoader(LoaderSource source) {
    }

    @Override
    public boolean handles(Object model) {
        return true;
    }

    @Override
    public DataFetcher fetcher(Object model) {
        return new LoaderSource(model);
    }
}
