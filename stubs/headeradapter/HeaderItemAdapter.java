// Stand-in for FastAdapter's ItemAdapter: one section of the drawer list, placed by its order.
package headeradapter;

import drawermodel.DrawerEntry;

import itemadapter.DrawerItemAdapter;

import itemlist.ItemListStore;

import java.util.Collections;

public class HeaderItemAdapter {
    public final DrawerItemAdapter adapter;
    public final int order;
    public final Object itemList;

    public HeaderItemAdapter(DrawerItemAdapter adapter, int order) {
        this.adapter = adapter;
        this.order = order;
        ItemListStore list = new ItemListStore(adapter);
        this.itemList = list;
        adapter.sections.add(list);
    }

    public void add(DrawerEntry... entries) {
        Collections.addAll(((ItemListStore) itemList).items, entries);
        // Refreshes every row, where FastAdapter's ItemAdapter notifies only the inserted range.
        adapter.notifyDataSetChanged();
    }
}
