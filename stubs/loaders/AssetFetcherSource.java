// Stand-in for Glide's AssetFetcherFactory (second form): makes the fetcher for one asset path.
package loaders;

import android.content.res.AssetManager;

public interface AssetFetcherSource {
    com.bumptech.glide.load.data.AssetPathFetcher buildFetcher(AssetManager assetManager, String path);
}
