// Stand-in for Glide's UnitModelLoader: handles every model and gives the model itself as its data.
package helpers;

import com.bumptech.glide.load.data.e_2;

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
    public e_2 fetcher(Object model) {
        return new LoaderSource(model);
    }
}
