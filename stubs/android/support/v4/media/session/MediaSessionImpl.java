// Stand-in for MediaSessionCompat.MediaSessionImpl: the common type of MediaSessionImplBase and MediaSessionImplApi21.
package android.support.v4.media.session;

public abstract class MediaSessionImpl {
}
