// Stand-in for FastAdapter's SelectExtension: marks one selectable row as selected.
package selection;

import draweritems.BaseDrawerItem;

import itemadapter.AdapterExtension;
import itemadapter.DrawerItemAdapter;

public class SelectionExtension implements AdapterExtension {
    public final DrawerItemAdapter adapter;
    public boolean allowDeselection = true;

    public SelectionExtension(DrawerItemAdapter adapter) {
        this.adapter = adapter;
    }

    public void deselect() {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            adapter.getItem(i).selected = false;
        }
        adapter.notifyDataSetChanged();
    }

    public void select(int position) {
        BaseDrawerItem item = adapter.getItem(position);
        if (item != null && item.selectable) {
            item.selected = true;
            // FastAdapter notifies only the changed row, while this stub rebinds every row.
            adapter.notifyDataSetChanged();
        }
    }
}
