// Stand-in for a Glide delegating loader: hands every model on to the loader its factory builds.
package loaders;

import app.listeners.ValueBackedCallbacks;

import com.bumptech.glide.load.data.DataFetcher;

import loader.ModelLoader;

public final class DelegateLoader implements DataLoader {
    public final ModelLoader delegate;

    public DelegateLoader(int kind, ValueBackedCallbacks factory) {
        this.delegate = factory.createLoader(null);
    }

    @Override
    public boolean handles(Object model) {
        return delegate.handles(model);
    }

    @Override
    public DataFetcher fetcher(Object model) {
        return delegate.fetcher(model);
    }
}
