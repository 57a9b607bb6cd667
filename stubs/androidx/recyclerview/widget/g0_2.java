// Stand-in for RecyclerView.Adapter: a() counts rows, h() creates a row holder, f() binds it, d() rebinds every row.
package androidx.recyclerview.widget;

public abstract class g0_2 {
    public RecyclerView attached;

    public abstract int a();

    public abstract void f(e1_2 holder, int position);

    public abstract e1_2 h(RecyclerView parent, int viewType);

    /** notifyDataSetChanged. */
    public final void d() {
        if (attached != null) {
            attached.rebuild();
        }
    }
}
