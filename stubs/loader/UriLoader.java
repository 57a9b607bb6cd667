// Stand-in for Glide's UriLoader: loads file, content and android.resource Uris through the fetcher factory.
package loader;

import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public final class UriLoader implements ModelLoader {
    public final UriFetcherFactory factory;

    public UriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        if (!(model instanceof Uri)) {
            return false;
        }
        String scheme = ((Uri) model).getScheme();
        return "file".equals(scheme) || "content".equals(scheme) || "android.resource".equals(scheme);
    }

    @Override
    public DataFetcher fetcher(Object model) {
        return factory.openUri((Uri) model);
    }
}
