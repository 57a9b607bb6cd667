// Stand-in for an R8-merged string helper: joins a prefix and a number.
package android.support.v4.media.session;

public final class f_2 {
    public static String p(String prefix, int value) {
        return prefix + value;
    }
}
