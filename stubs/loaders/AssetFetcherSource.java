// Stand-in for Glide's AssetFetcherFactory (second form): makes the fetcher for one asset path.
package loaders;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.AssetPathFetcher;

public interface AssetFetcherSource {
    AssetPathFetcher buildFetcher(AssetManager assetManager, String path);
}
