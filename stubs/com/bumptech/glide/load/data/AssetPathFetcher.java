// Stand-in for Glide's asset path fetchers: opens an asset as a stream (kind 0) or as a file descriptor (kind 1).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

import java.io.IOException;

public final class AssetPathFetcher implements DataFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    @Override
    public Object open() throws IOException {
        return kind == 0 ? assets.open(path) : assets.openFd(path);
    }
}
