// Stand-in for MaterialDrawer IDrawerItem: marks an entry of the drawer list.
package drawermodel;

public interface DrawerEntry {
}
