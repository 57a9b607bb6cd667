// Stand-in for MaterialDrawer Drawer.OnDrawerItemClickListener: returns true to keep the drawer open.
package drawer;

import android.view.View;

import drawermodel.DrawerEntry;

public interface ItemClickListener {
    boolean onItemClick(View view, int position, DrawerEntry item);
}
