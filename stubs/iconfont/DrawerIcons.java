// Stand-in for the MaterialDrawer icon font: the icons this app draws.
package iconfont;

public enum DrawerIcons {
    mdf_arrow_drop_down
}
