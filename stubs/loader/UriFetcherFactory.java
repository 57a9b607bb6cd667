// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: makes the fetcher for one local Uri.
package loader;

import android.net.Uri;

public interface UriFetcherFactory {
    com.bumptech.glide.load.data.DataFetcher openUri(Uri uri);
}
