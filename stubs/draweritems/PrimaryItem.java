// Stand-in for MaterialDrawer PrimaryDrawerItem: a row with an icon and a title; a selected row is shown activated.
package draweritems;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.e1_2;

import com.talvirix.djaitakattajkt48viral.R;

public class PrimaryItem extends BaseDrawerItem {
    public CharSequence name;
    public Drawable icon;

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_primary;
    }

    @Override
    public void bindView(e1_2 holder) {
        TextView nameView = holder.a.findViewById(R.id.material_drawer_name);
        ImageView iconView = holder.a.findViewById(R.id.material_drawer_icon);
        nameView.setText(name);
        iconView.setImageDrawable(icon);
        iconView.setVisibility(icon == null ? android.view.View.GONE : android.view.View.VISIBLE);
        holder.a.setEnabled(enabled);
        holder.a.setActivated(selected);
    }
}
