// Stand-in for the ads SDK's AdRequest: built from the request builder; the stand-in loads need nothing from it.
package w4;

public final class e_2 {
    public e_2(android.support.v4.media.session.v_2 builder) {
    }
}
