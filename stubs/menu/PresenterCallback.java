// Stand-in for the appcompat MenuPresenter.Callback: menu closed and submenu opened.
package menu;

public interface PresenterCallback {
    void d(MenuModel menu, boolean allMenusAreClosing);

    boolean i(MenuModel subMenu);
}
