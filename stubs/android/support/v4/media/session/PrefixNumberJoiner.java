// Stand-in for a library string helper: joins a prefix and a number.
package android.support.v4.media.session;

public final class PrefixNumberJoiner {
    public static String join(String prefix, int value) {
        return prefix + value;
    }
}
