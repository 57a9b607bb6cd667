// Stand-in for Glide's Options: the options handed to an encoder (none are read).
package encoding;

public final class EncodeOptions {
}
