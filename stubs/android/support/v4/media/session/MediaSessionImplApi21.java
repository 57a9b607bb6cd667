// Stand-in for MediaSessionCompat.MediaSessionImplApi21: a media-session implementation without a command handler.
package android.support.v4.media.session;

public class MediaSessionImplApi21 extends MediaSessionImpl {
}
