// Stand-in for the fragment manager's menu provider: a is the fragment manager told the options menu closed.
package androidx.fragment.app;

public final class h0_2 {
    public Host a;

    /** The fragment manager side: s() = options menu closed. */
    public interface Host {
        void s();
    }
}
