// Stand-in for androidx PopupWindowCompat: shows a popup below its anchor.
package compat;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupCompat {
    public static void showAsDropDown(PopupWindow popup, View anchor, int x, int y, int gravity) {
        popup.showAsDropDown(anchor, x, y, gravity);
    }
}
