// Stand-in for Glide's AssetFetcherFactory (second form): makes the fetcher for one asset path.
package loaders;

import android.content.res.AssetManager;

public interface AssetFetcherSource {
    com.bumptech.glide.load.data.j_2 f(AssetManager assetManager, String path);
}
