package android.support.v4.media.session;

import android.os.Bundle;

public final class w_2 extends d_2 {
    public final int r;
    public final o_2 s;

    public w_2(o_2 owner, int kind) {
        this.r = kind;
        this.s = owner;
    }

    /**
     * For kind 0 these methods cast s to x_2, then throw null, which raises NullPointerException.
     * Other kinds throw AssertionError.
     */
    public final ParcelableVolumeInfo A2() {
        switch (this.r) {
            case 0:
                ((x_2) this.s).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Other kinds return without doing anything.
     */
    public final void E1() {
        switch (this.r) {
            case 0:
                ((x_2) this.s).getClass();
                throw null;
            default:
                return;
        }
    }

    /**
     * Commands go to x_2 with both int arguments zero.
     */
    public final void E3(int command, Object obj) {
        ((x_2) this.s).e(command, 0, 0, obj, null);
    }

    public final void F3(int command, Object obj, Bundle bundle) {
        ((x_2) this.s).e(command, 0, 0, obj, bundle);
    }

    public final void G2(int command) {
        ((x_2) this.s).e(command, 0, 0, null, null);
    }

    public final void Y() {
        switch (this.r) {
            case 0:
                ((x_2) this.s).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    public final long Z() {
        switch (this.r) {
            case 0:
                ((x_2) this.s).getClass();
                throw null;
            default:
                throw new AssertionError();
        }
    }

    /**
     * Other kinds require s to be a p_2, or the cast fails.
     */
    public final void b1() {
        switch (this.r) {
            case 0:
                ((x_2) this.s).getClass();
                throw null;
            default:
                ((p_2) this.s).getClass();
                int b = z_2.b;
                return;
        }
    }
}
