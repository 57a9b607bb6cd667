// Stand-in for the ads SDK's AdListener: d loaded, b(error) failed to load; the others (a, c, e, y) are other ad events.
package w4;

public abstract class b_2 {
    public void a() {
    }

    public void b(k_2 error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void y() {
    }
}
