// Stand-in for ActionBarDrawerToggle: the toolbar's drawer icon, whose position follows the drawer (0 closed, 1 open).
package drawer;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import appcompat.ToggleDelegate;

import com.talvirix.djaitakattajkt48viral.R;

public class DrawerToggle implements DrawerLayout.DrawerListener {
    public final DrawerBuilder builder;
    public final DrawerLayout drawerLayout;
    public final ToggleDelegate delegate;
    public final Drawable arrowDrawable;
    public boolean indicatorEnabled = true;
    public boolean warnedNavigationIcon;
    public int openDescRes = R.string.material_drawer_open;
    public int closeDescRes = R.string.material_drawer_close;
    public View.OnClickListener navigationListener;
    public float arrowPosition;

    public DrawerToggle(DrawerBuilder builder, Activity activity, DrawerLayout drawerLayout, Toolbar toolbar) {
        this.builder = builder;
        this.drawerLayout = drawerLayout;
        this.delegate = new ToggleDelegate(toolbar);
        this.arrowDrawable = activity.getDrawable(R.drawable.material_drawer_menu);
    }

    public void setArrowPosition(float position) {
        arrowPosition = position;
    }

    @Override
    public void onDrawerOpened(View drawer) {
        setArrowPosition(1.0f);
        if (indicatorEnabled) {
            delegate.setUpIndicator(arrowDrawable, closeDescRes);
        }
    }

    @Override
    public void onDrawerClosed(View drawer) {
        setArrowPosition(0.0f);
        if (indicatorEnabled) {
            delegate.setUpIndicator(arrowDrawable, openDescRes);
        }
    }
}
