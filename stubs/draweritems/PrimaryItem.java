// Stand-in for MaterialDrawer PrimaryDrawerItem: a row with an icon and a title; a selected row is shown activated.
package draweritems;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

/**
 * Binds only the name and icon, unlike MaterialDrawer's PrimaryDrawerItem, which also shows a
 * description and a badge.
 */
public class PrimaryItem extends BaseDrawerItem {
    public CharSequence name;
    public Drawable icon;

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_primary;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder) {
        TextView nameView = holder.itemView.findViewById(R.id.material_drawer_name);
        ImageView iconView = holder.itemView.findViewById(R.id.material_drawer_icon);
        nameView.setText(name);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.itemView.setEnabled(enabled);
        holder.itemView.setActivated(selected);
    }
}
