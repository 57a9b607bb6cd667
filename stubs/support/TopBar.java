// Stand-in for the appcompat ActionBar: wraps the platform action bar that a Toolbar stands in for.
package support;

import android.app.ActionBar;

public final class TopBar {
    public final ActionBar actionBar;

    public TopBar(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    public final void setDisplayHomeAsUpEnabled(boolean enabled) {
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    /** Shows the home area, where the up arrow sits. */
    public final void update() {
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
        }
    }
}
