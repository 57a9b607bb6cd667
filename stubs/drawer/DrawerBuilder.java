// Stand-in for MaterialDrawer DrawerBuilder: the drawer's settings, views and list sections (header, menu rows).
package drawer;

import android.app.Activity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mikepenz.materialize.view.ScrimInsetsRelativeLayout;

import draweritems.PrimaryItem;

import headeradapter.HeaderItemAdapter;

import itemadapter.DrawerItemAdapter;

import java.util.ArrayList;

import menu.MenuModel;

import util.IdDistributor;

public class DrawerBuilder {
    public ViewGroup rootView;
    public Activity activity;
    public LinearLayoutManager layoutManager;
    public Toolbar toolbar;
    public AccountHeaderHandle accountHeader;
    public boolean accountHeaderSticky;
    public ItemClickListener itemClickListener;
    public boolean used;
    public DrawerLayout drawerLayout;
    public boolean translucentStatusBar = true;
    public boolean toggleEnabled = true;
    public DrawerToggle drawerToggle;
    public ScrimInsetsRelativeLayout sliderLayout;
    public Integer drawerGravity = 8388611;
    public int drawerWidth = -1;
    public Object itemAnimator;
    public int sliderBackgroundColor = -1;
    public int sliderBackgroundRes = -1;
    public View stickyHeaderView;
    public View headerView;
    public View stickyFooterView;
    public View stickyFooterShadowView;
    public boolean headerDivider = true;
    public boolean headerPadding = true;
    public boolean stickyHeaderShadow = true;
    public boolean stickyFooterShadow = true;
    public ArrayList stickyItems = new ArrayList();
    public RecyclerView recyclerView;
    public final DrawerItemAdapter adapter = new DrawerItemAdapter();
    public final HeaderItemAdapter headerAdapter = new HeaderItemAdapter(adapter, 0);
    public final HeaderItemAdapter itemAdapter = new HeaderItemAdapter(adapter, 1);
    public int selectedPosition;
    public final IdDistributor idDistributor = new IdDistributor();

    /** One row per visible menu item: its id is the row identifier. */
    public void addMenuItems(MenuModel menu, boolean subMenu) {
        // The subMenu flag is ignored and sub-menus are not walked here, unlike MaterialDrawer's
        // addMenuItems, which also adds the items of each sub-menu.
        for (int i = 0; i < menu.size(); i++) {
            MenuItem menuItem = menu.getItem(i);
            if (menuItem.isVisible()) {
                PrimaryItem item = new PrimaryItem();
                item.identifier = menuItem.getItemId();
                item.name = menuItem.getTitle();
                item.icon = menuItem.getIcon();
                item.enabled = menuItem.isEnabled();
                itemAdapter.add(item);
            }
        }
    }

    public void closeDrawer() {
        drawerLayout.closeDrawer(drawerGravity);
    }
}
