// Stand-in for the media-session compat binder stub base: no members used.
package android.support.v4.media.session;

public abstract class d_2 {
}
