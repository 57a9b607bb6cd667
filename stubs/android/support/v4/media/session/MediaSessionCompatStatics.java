// Stand-in for the media-session compat statics: callingUid is the calling uid.
package android.support.v4.media.session;

public final class MediaSessionCompatStatics {
    public static int callingUid;
}
