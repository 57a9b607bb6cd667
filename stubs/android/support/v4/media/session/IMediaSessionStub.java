// Stand-in for the media-session compat IMediaSession.Stub binder base: no members used.
package android.support.v4.media.session;

public abstract class IMediaSessionStub {
}
