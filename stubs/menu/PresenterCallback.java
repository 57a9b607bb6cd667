// Stand-in for the appcompat MenuPresenter.Callback: menu closed and submenu opened.
package menu;

public interface PresenterCallback {
    void onCloseMenu(MenuModel menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuModel subMenu);
}
