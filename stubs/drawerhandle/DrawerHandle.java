// Stand-in for MaterialDrawer Drawer: the built drawer, holding its builder.
package drawerhandle;

public class DrawerHandle {
    public final Object builder;

    public DrawerHandle(Object builder) {
        this.builder = builder;
    }
}
