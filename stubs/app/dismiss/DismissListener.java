// Stand-in for Material SwipeDismissBehavior.OnDismissListener as a bar sets it: a swiped-away bar is hidden and dismissed.
package app.dismiss;

import android.view.View;

import app.bar.BarManager;
import app.bar.BaseBar;

public class DismissListener {
    public final Object bar;

    public DismissListener(Object bar) {
        this.bar = bar;
    }

    public void onDismiss(View view) {
        view.setVisibility(View.GONE);
        BarManager.getInstance().dismiss(((BaseBar) bar).managerCallback);
    }
}
