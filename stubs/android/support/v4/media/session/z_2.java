// Stand-in for the media-session compat statics: b is the calling uid.
package android.support.v4.media.session;

public final class z_2 {
    public static int b;
}
