// Stand-in for FastAdapter: the drawer list adapter over its sections; each row hosts its item's own layout and reports taps.
package itemadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import drawer.DrawerItemClickHandler;

import draweritems.BaseDrawerItem;

import itemlist.ItemListStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import selection.IdentifierSelector;
import selection.SelectionExtension;

public class DrawerItemAdapter extends RecyclerView.Adapter {
    public final ArrayList<ItemListStore> sections = new ArrayList<>();
    public final SelectionExtension selection = new SelectionExtension(this);
    public final Map<Class<?>, AdapterExtension> extensions = new HashMap<>();
    public DrawerItemClickHandler clickListener;
    public DrawerItemClickHandler longClickListener;

    public DrawerItemAdapter() {
        extensions.put(SelectionExtension.class, selection);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (ItemListStore section : sections) {
            count += section.items.size();
        }
        return count;
    }

    public BaseDrawerItem getItem(int position) {
        for (ItemListStore section : sections) {
            if (position < section.items.size()) {
                return (BaseDrawerItem) section.items.get(position);
            }
            position -= section.items.size();
        }
        return null;
    }

    /** Number of rows in the sections before the one at order. */
    public int getPreItemCount(int order) {
        int count = 0;
        for (int i = 0; i < order && i < sections.size(); i++) {
            count += sections.get(i).items.size();
        }
        return count;
    }

    /**
     * Redraws every row and ignores start and count, where FastAdapter notifies only the removed
     * range.
     */
    public void notifyRangeRemoved(int start, int count) {
        notifyDataSetChanged();
    }

    /** Offers each row to the selector, stopping at the first match when asked. */
    public void traverse(IdentifierSelector selector, boolean stopOnMatch) {
        for (int i = 0; i < getItemCount(); i++) {
            if (selector.apply(getItem(i), i) && stopOnMatch) {
                return;
            }
        }
    }

    /**
     * Ignores viewType and gives every row an empty frame; the item's layout is inflated on each
     * bind, where FastAdapter builds the item's own view holder once per type here.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FrameLayout row = (FrameLayout) holder.itemView;
        BaseDrawerItem item = getItem(position);
        row.removeAllViews();
        View view = LayoutInflater.from(row.getContext()).inflate(item.getLayoutRes(), row, false);
        item.bindView(item.createViewHolder(view));
        row.addView(view);
        if (item.enabled && clickListener != null) {
            row.setOnClickListener(v -> clickListener.onClick(v, position, item));
            row.setOnLongClickListener(v -> longClickListener != null && longClickListener.onLongClick(v, position, item));
        }
    }
}
