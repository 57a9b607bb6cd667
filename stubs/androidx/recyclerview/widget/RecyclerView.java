// Stand-in for androidx RecyclerView: a vertical list that creates and binds one row per adapter item.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    public Adapter adapter;
    public final java.util.ArrayList<ItemDecoration> decorations = new java.util.ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public final void setAdapter(Adapter adapter) {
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

    /** Each decoration added is applied to every row, in order. */
    public final void addItemDecoration(ItemDecoration decoration) {
        decorations.add(decoration);
        rebuild();
    }

    public final int getItemDecorationCount() {
        return decorations.size();
    }

    /** Every row is laid out, so only the first one can be scrolled to. */
    public final void scrollToPosition(int position) {
        scrollTo(0, 0);
    }

    final void rebuild() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            View row = holder.itemView;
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

    // Stand-in for RecyclerView.ViewHolder: holds one row view.
    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    // Stand-in for RecyclerView.Adapter: counts rows, creates and binds row holders; notifyDataSetChanged rebinds every row after the current call.
    public abstract static class Adapter {
        public RecyclerView attached;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract ViewHolder onCreateViewHolder(RecyclerView parent, int viewType);

    /** The rows are rebound after the current call returns, as at the next layout. */
        public final void notifyDataSetChanged() {
            if (attached != null) {
                attached.post(attached::rebuild);
            }
        }
    }
}
