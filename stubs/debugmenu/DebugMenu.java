// Stand-in for the ads SDK debug menu: holds the context it was opened from.
package debugmenu;

import android.content.Context;

public class DebugMenu {
    public final Context context;

    public DebugMenu(Context context) {
        this.context = context;
    }
}
