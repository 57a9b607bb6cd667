// Stand-in for Glide's DataFetcher: opens the data of one model; the caller owns what it returns.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface DataFetcher {
    /** Opens the data (a stream or a file descriptor). */
    Object open() throws IOException;
}
