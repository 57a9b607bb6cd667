// Stand-in for androidx RecyclerView: a vertical list that creates and binds one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public g0_2 adapter;
    public final java.util.ArrayList<ItemDecoration> decorations = new java.util.ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setAdapter(g0_2 adapter) {
        this.adapter = adapter;
        adapter.attached = this;
        rebuild();
    }

    public final void setLayoutManager(Object layoutManager) {
    }

    public final void setItemAnimator(Object animator) {
    }

    public final void setHasFixedSize(boolean fixed) {
    }

    /** addItemDecoration: each decoration added is applied to every row, in order. */
    public final void g(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    public final int getItemDecorationCount() {
        return decorations.size();
    }

    /** scrollToPosition: every row is laid out, so only the first one can be scrolled to. */
    public final void Z(int position) {
        scrollTo(0, 0);
    }

    final void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.a(); i++) {
            e1_2 holder = adapter.h(this, 0);
            adapter.f(holder, i);
            View row = holder.a;
            if (row.getParent() != null) {
                ((android.view.ViewGroup) row.getParent()).removeView(row);
            }
            for (ItemDecoration decoration : decorations) {
                decoration.spaceRow(row);
            }
            addView(row);
        }
    }

    /** Stand-in for RecyclerView.ItemDecoration: may change a row's spacing before it is added. */
    public abstract static class ItemDecoration {
        public abstract void spaceRow(View row);
    }
}
