// Stand-in for MaterialDrawer AbstractDrawerItem: a drawer row with an identifier, selectable and enabled states and its own row layout.
package draweritems;

import androidx.recyclerview.widget.RecyclerView;

import drawermodel.DrawerEntry;

public abstract class BaseDrawerItem implements DrawerEntry {
    public long identifier = -1;
    public boolean selectable = true;
    public boolean enabled = true;
    public boolean selected;

    public RecyclerView.ViewHolder createViewHolder(android.view.View view) {
        return new RecyclerView.ViewHolder(view);
    }

    public abstract int getLayoutRes();

    public abstract void bindView(RecyclerView.ViewHolder holder);
}
