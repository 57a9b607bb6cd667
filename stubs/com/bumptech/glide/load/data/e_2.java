// Stand-in for Glide's DataFetcher: opens the data of one model and closes it again.
package com.bumptech.glide.load.data;

import java.io.IOException;

public interface e_2 {
    /** Opens the data (a stream or a file descriptor). */
    Object open() throws IOException;

    /** Closes what open() returned; does nothing before it. */
    void close();
}
