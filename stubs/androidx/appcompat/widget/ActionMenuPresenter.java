// Stand-in for the appcompat ActionMenuPresenter: its menu, its callback and whether its overflow menu shows.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class ActionMenuPresenter {
    public PresenterCallback callback;
    public MenuModel menu;
    public boolean overflowShowing;

    /** Whether the overflow menu is showing. */
    public boolean isOverflowMenuShowing() {
        return overflowShowing;
    }
}
