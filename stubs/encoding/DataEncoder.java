// Stand-in for Glide's Encoder: writes data to a file, true on success.
package encoding;

import java.io.File;

public interface DataEncoder {
    boolean encode(Object data, File file, EncodeOptions options);
}
