// Stand-in for Glide's DefaultImageHeaderParser.Reader: reads image header bytes.
package header;

public interface ByteReader {
    long skip(long count);

    short readUnsignedByte() throws EndOfDataException;

    int readUnsignedShort() throws EndOfDataException;

    /** The count of bytes read into buffer, or -1 when none. */
    int readBytes(int length, byte[] buffer);
}
