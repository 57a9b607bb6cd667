// Stand-in for MaterialDrawer ContainerDrawerItem: a row that holds a given view (the account header), with an optional divider.
package draweritems;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

public class ContainerItem extends BaseDrawerItem {
    public View view;
    public boolean divider;
    /** Row height in px; null keeps the view's own height. */
    public Integer height;
    /** 1 = divider below the view (top of the list), 3 = divider above it (bottom). */
    public int position;

    public ContainerItem() {
        selectable = false;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_container;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder) {
        LinearLayout row = (LinearLayout) holder.itemView;
        row.removeAllViews();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        View line = new View(row.getContext());
        line.setBackgroundColor(0x1F000000);
        if (divider && position == 3) {
            row.addView(line, -1, 1);
        }
        row.addView(view, new LinearLayout.LayoutParams(-1, height == null ? -2 : height));
        if (divider && position != 3) {
            row.addView(line, -1, 1);
        }
    }
}
