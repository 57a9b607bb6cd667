// Stand-in for the library's popup window used for the volume bar: a platform PopupWindow.
package popup;

import android.content.Context;
import android.widget.PopupWindow;

public class VolumePopup extends PopupWindow {
    public VolumePopup(Context context) {
        super(context);
    }
}
