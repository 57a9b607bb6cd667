// Stand-in for MaterialDrawer's drawer listener used without a toggle: it ignores the events.
package drawer;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerStateListener implements DrawerLayout.DrawerListener {
    public DrawerStateListener(DrawerBuilder builder) {
    }

    @Override
    public void onDrawerOpened(View drawer) {
    }

    @Override
    public void onDrawerClosed(View drawer) {
    }
}
