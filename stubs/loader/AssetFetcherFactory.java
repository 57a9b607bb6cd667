// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: makes the fetcher for one asset path.
package loader;

import android.content.res.AssetManager;

public interface AssetFetcherFactory {
    com.bumptech.glide.load.data.AssetPathFetcher createFetcher(AssetManager assetManager, String path);
}
