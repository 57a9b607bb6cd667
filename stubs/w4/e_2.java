// Stand-in for the ads SDK's AdRequest: keeps the request builder.
package w4;

public final class e_2 {
    public final android.support.v4.media.session.v_2 a;

    public e_2(android.support.v4.media.session.v_2 builder) {
        this.a = builder;
    }
}
