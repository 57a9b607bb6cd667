// Stand-in for MaterialDrawer's row click handling: selects the row, runs the item listener, then closes the drawer.
package drawer;

import android.view.View;

import draweritems.BaseDrawerItem;

import drawermodel.DrawerEntry;

public class DrawerItemClickHandler {
    public final DrawerBuilder builder;

    public DrawerItemClickHandler(DrawerBuilder builder) {
        this.builder = builder;
    }

    public void onClick(View view, int position, DrawerEntry item) {
        if (((BaseDrawerItem) item).selectable) {
            builder.adapter.selection.deselect();
            builder.adapter.selection.select(position);
        }
        if (builder.itemClickListener == null || !builder.itemClickListener.onItemClick(view, position, item)) {
            builder.closeDrawer();
        }
    }

    public boolean onLongClick(View view, int position, DrawerEntry item) {
        return false;
    }
}
