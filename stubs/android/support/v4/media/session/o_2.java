// Stand-in for the media-session compat implementation base: the common type of x_2 and p_2.
package android.support.v4.media.session;

public abstract class o_2 {
}
