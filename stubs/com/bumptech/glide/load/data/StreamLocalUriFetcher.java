// Stand-in for Glide's content-stream fetcher: opens a Uri's stream through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;

public final class StreamLocalUriFetcher implements DataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;

    public StreamLocalUriFetcher(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public Object open() throws IOException {
        return resolver.openInputStream(uri);
    }
}
