// Stand-in for the ads SDK debug menu: holds the context it was opened from.
package debugmenu;

import android.content.Context;

public class DebugMenu {
    public Context context;
}
