// Stand-in for DrawerLayout.LayoutParams: frame layout params whose gravity marks a drawer child.
package drawerlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DrawerLayoutParams extends FrameLayout.LayoutParams {
    public DrawerLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
