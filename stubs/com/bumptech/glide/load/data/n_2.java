// Stand-in for Glide's content-stream fetcher: opens a Uri's stream through a ContentResolver.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public final class n_2 implements e_2 {
    public final ContentResolver resolver;
    public final Uri uri;
    private InputStream stream;

    public n_2(ContentResolver resolver, Uri uri) {
        this.resolver = resolver;
        this.uri = uri;
    }

    @Override
    public Object open() throws IOException {
        stream = resolver.openInputStream(uri);
        return stream;
    }

    @Override
    public void close() {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
    }
}
