// Stand-in for MaterialDrawer AbstractDrawerItem: a drawer row with an identifier, selectable and enabled states and its own row layout.
package draweritems;

import androidx.recyclerview.widget.e1_2;

import drawermodel.DrawerEntry;

public abstract class BaseDrawerItem implements DrawerEntry {
    public long identifier = -1;
    public boolean selectable = true;
    public boolean enabled = true;
    public boolean selected;

    public e1_2 createViewHolder(android.view.View view) {
        return new e1_2(view);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(e1_2 holder);
}
