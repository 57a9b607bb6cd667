// Stand-in for Glide's UriLoader.LocalUriFetcherFactory: makes the fetcher for one local Uri.
package loader;

import android.net.Uri;
import com.bumptech.glide.load.data.DataFetcher;

public interface UriFetcherFactory {
    DataFetcher openUri(Uri uri);
}
