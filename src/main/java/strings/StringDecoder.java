package strings;

/** Decoder of the app's encoded strings. The decoding is not part of this source: it gives null. */
public final class StringDecoder {
    public static String decode(String encoded) {
        return null;
    }
}
