// Stand-in for a media-session compat implementation: one without a command handler.
package android.support.v4.media.session;

public class p_2 extends o_2 {
}
