// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory: makes the fetcher for one asset path.
package loader;

import android.content.res.AssetManager;
import com.bumptech.glide.load.data.AssetPathFetcher;

public interface AssetFetcherFactory {
    AssetPathFetcher createFetcher(AssetManager assetManager, String path);
}
