// Stand-in for MaterialDrawer's click listeners: kind 0 toggles the drawer (toolbar icon), kind 1 runs a sticky footer row.
package drawer;

import android.view.View;

import drawermodel.DrawerEntry;

public class DrawerClickListener implements View.OnClickListener {
    public final DrawerBuilder builder;
    public final int kind;

    public DrawerClickListener(DrawerBuilder builder, int kind) {
        this.builder = builder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            if (builder.drawerLayout.isDrawerOpen(builder.drawerGravity)) {
                builder.closeDrawer();
            } else {
                builder.drawerLayout.openDrawer(builder.drawerGravity);
            }
        } else {
            if (builder.itemClickListener == null
                    || !builder.itemClickListener.onItemClick(view, -1, (DrawerEntry) view.getTag())) {
                builder.closeDrawer();
            }
        }
    }
}
