// Stand-in for FastAdapter's DefaultItemList: the items of one adapter section.
package itemlist;

import itemadapter.DrawerItemAdapter;

import java.util.ArrayList;
import java.util.List;

public class ItemListStore {
    public final List items = new ArrayList();
    public DrawerItemAdapter adapter;

    public ItemListStore(DrawerItemAdapter adapter) {
        this.adapter = adapter;
    }
}
