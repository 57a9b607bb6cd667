// Stand-in for the appcompat MenuBuilder.Callback: menu mode change and item selection.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void onMenuModeChange(MenuModel menu);

    boolean onMenuItemSelected(MenuModel menu, MenuItem item);
}
