// Stand-in for ActionBarDrawerToggle: the toolbar's drawer icon, whose description follows the drawer (open or closed).
package drawer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import appcompat.ToggleDelegate;

import com.talvirix.djaitakattajkt48viral.R;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final Drawable arrowDrawable;
    public boolean indicatorEnabled = true;
    public boolean warnedNavigationIcon;
    public int openDescRes = R.string.material_drawer_open;
    public int closeDescRes = R.string.material_drawer_close;
    public View.OnClickListener navigationListener;

    /**
     * Unlike ActionBarDrawerToggle, this constructor sets no navigation click listener on the
     * toolbar, so the toggle itself never opens or closes the drawer.
     */
    public DrawerToggle(DrawerBuilder builder, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        this.arrowDrawable = activity.getDrawable(R.drawable.material_drawer_menu);
    }

    /**
     * Does nothing here, while ActionBarDrawerToggle moves its icon between menu and arrow as the
     * drawer slides.
     */
    public void setArrowPosition(float position) {
    }

    @Override
    public void onDrawerOpened(View drawer) {
        if (indicatorEnabled) {
            delegate.setUpIndicator(arrowDrawable, closeDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawer) {
        if (indicatorEnabled) {
            delegate.setUpIndicator(arrowDrawable, openDescRes);
        }
    }
}
