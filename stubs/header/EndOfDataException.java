// Stand-in for Glide's Reader.EndOfFileException: the header data ended before a read.
package header;

import java.io.IOException;

public final class EndOfDataException extends IOException {
    public EndOfDataException() {
        super("Unexpectedly reached end of a file");
    }
}
