// Stand-in for Glide's AssetUriLoader with a file-descriptor factory: loads android_asset Uris as file descriptors.
package loaders;

import android.content.res.AssetManager;

public final class AssetLoader extends loader.AssetUriLoader implements DataLoader {
    public AssetLoader(AssetManager assets, AssetFetcherSource source) {
        super(assets, source::buildFetcher);
    }
}
