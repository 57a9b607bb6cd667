// Stand-in for RecyclerView.Adapter: a() counts rows, h() creates a row holder, f() binds it, d() rebinds every row after the current call.
package androidx.recyclerview.widget;

public abstract class g0_2 {
    public RecyclerView attached;

    public abstract int a();

    public abstract void f(e1_2 holder, int position);

    public abstract e1_2 h(RecyclerView parent, int viewType);

    /** notifyDataSetChanged: the rows are rebound after the current call returns, as at the next layout. */
    public final void d() {
        if (attached != null) {
            attached.post(attached::rebuild);
        }
    }
}
