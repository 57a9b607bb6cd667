/*
 * Forwards media session calls to the owning MediaSessionImpl, with the kind fixed at construction
 * choosing what most methods do. The three postToHandler overloads cast the owner to
 * MediaSessionImplBase and hand on a command with an optional object and bundle. The other methods
 * switch on kind: kind 0 casts the owner and then throws NullPointerException, while other kinds
 * throw AssertionError, return at once, or read the shared calling uid.
 */
package android.support.v4.media.session;

import android.os.Bundle;

public final class MediaSessionBinder extends IMediaSessionStub {
    /**
     * Chooses the switch branch in each method that does not post, and never changes after
     * construction.
     */
    public final int kind;
    /**
     * The owner every call is routed to; its runtime class must match the cast each path makes, or
     * ClassCastException is thrown.
     */
    public final MediaSessionImpl sessionImpl;

    public MediaSessionBinder(MediaSessionImpl owner, int kind) {
        this.kind = kind;
        this.sessionImpl = owner;
    }

    /**
     * For kind 0 these methods cast sessionImpl to MediaSessionImplBase, then throw null, which raises NullPointerException.
     * Other kinds throw AssertionError.
     */
    public final ParcelableVolumeInfo getVolumeAttributes() {
        switch (this.kind) {
            case 0:
                ((MediaSessionImplBase) this.sessionImpl).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Other kinds return without doing anything.
     */
    public final void ignorableCall() {
        switch (this.kind) {
            case 0:
                ((MediaSessionImplBase) this.sessionImpl).getClass();
                throw null;
            default:
                return;
        }
    }

    /**
     * Commands go to MediaSessionImplBase.postToHandler with both int arguments zero.
     */
    public final void postToHandler(int command, Object obj) {
        ((MediaSessionImplBase) this.sessionImpl).postToHandler(command, 0, 0, obj, null);
    }

    /**
     * Same as the two-argument overload, but the bundle is passed on as the last argument.
     */
    public final void postToHandler(int command, Object obj, Bundle bundle) {
        ((MediaSessionImplBase) this.sessionImpl).postToHandler(command, 0, 0, obj, bundle);
    }

    /**
     * Posts a bare command with no object or bundle.
     */
    public final void postToHandler(int command) {
        ((MediaSessionImplBase) this.sessionImpl).postToHandler(command, 0, 0, null, null);
    }

    public final void unsupportedCall() {
        switch (this.kind) {
            case 0:
                ((MediaSessionImplBase) this.sessionImpl).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    public final long getFlags() {
        switch (this.kind) {
            case 0:
                ((MediaSessionImplBase) this.sessionImpl).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Other kinds require sessionImpl to be a MediaSessionImplApi21, or the cast fails.
     */
    public final void readCallingUid() {
        switch (this.kind) {
            case 0:
                ((MediaSessionImplBase) this.sessionImpl).getClass();
                throw null;
            default:
                ((MediaSessionImplApi21) this.sessionImpl).getClass();
                // The calling uid is read from the static field shared through
                // MediaSessionCompatStatics.
                int b = MediaSessionCompatStatics.callingUid;
                return;
        }
    }
}
