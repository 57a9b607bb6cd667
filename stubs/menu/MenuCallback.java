// Stand-in for the appcompat MenuBuilder.Callback: menu mode change and item selection.
package menu;

import android.view.MenuItem;

public interface MenuCallback {
    void C(MenuModel menu);

    boolean v(MenuModel menu, MenuItem item);
}
