// Stand-in for the appcompat ActionMenuPresenter: its menu, its callback and whether its overflow menu shows.
package androidx.appcompat.widget;

import menu.MenuModel;
import menu.PresenterCallback;

public class m_2 {
    public PresenterCallback v;
    public MenuModel t;
    public boolean overflowShowing;

    /** Whether the overflow menu is showing. */
    public boolean h() {
        return overflowShowing;
    }
}
