// Stand-in for the appcompat SubMenuBuilder: a submenu and the item that opens it.
package menu;

import android.content.Context;
import android.view.MenuItem;

public class SubMenuModel extends MenuModel {
    public MenuItem item;

    public SubMenuModel(Context context) {
        super(context);
    }
}
