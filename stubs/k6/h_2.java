// Stand-in for Kotlin's Intrinsics: a null check naming the expression, and null-safe equality.
package k6;

public final class h_2 {
    public static void g(Object value, String expression) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean b(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
