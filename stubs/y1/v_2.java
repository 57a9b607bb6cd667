// Stand-in for the ads SDK's FullScreenContentCallback: p clicked, q dismissed, r failed to show, s impression, t showed.
package y1;

public abstract class v_2 {
    public void p() {
    }

    public void q() {
    }

    public void r(z2.a_2 error) {
    }

    public void s() {
    }

    public void t() {
    }
}
