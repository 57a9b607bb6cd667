// Stand-in for Glide's AssetUriLoader: loads file:///android_asset/... Uris through an asset fetcher.
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public class AssetUriLoader implements ModelLoader {
    private static final String PREFIX = "file:///android_asset/";
    public final AssetManager assets;
    public final AssetFetcherFactory factory;

    public AssetUriLoader(AssetManager assets, AssetFetcherFactory factory) {
        this.assets = assets;
        this.factory = factory;
    }

    @Override
    public boolean handles(Object model) {
        return model instanceof Uri && model.toString().startsWith(PREFIX);
    }

    @Override
    public DataFetcher fetcher(Object model) {
        return factory.createFetcher(assets, model.toString().substring(PREFIX.length()));
    }
}
