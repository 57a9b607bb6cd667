// Stand-in for MaterialDrawer DrawerUIUtils.getOptimalDrawerWidth: screen width less 56 dp, at most 320 dp.
package metrics;

import android.content.Context;

public class DrawerMetrics {
    public static int optimalDrawerWidth(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        return (int) Math.min(screenWidth - 56 * density, 320 * density);
    }
}
