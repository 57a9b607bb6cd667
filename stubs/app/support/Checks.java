// Stand-in for Play services Preconditions.checkNotNull: throws NullPointerException for null, else returns the value.
package app.support;

public final class Checks {
    public static <T> T notNull(T value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
