// Stand-in for MaterialDrawer ProfileDrawerItem: a profile with a name, an email and an icon.
package draweritems;

import android.widget.TextView;

import com.mikepenz.materialdrawer.holder.ImageHolder;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.talvirix.djaitakattajkt48viral.R;

import drawermodel.ProfileEntry;

public class ProfileItem extends BaseDrawerItem implements ProfileEntry {
    public DialogBuilderOrText name;
    public DialogBuilderOrText email;
    public ImageHolder icon;

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_primary;
    }

    /**
     * Shows only the name; ProfileDrawerItem also shows the email and the icon.
     */
    @Override
    public void bindView(RecyclerView.ViewHolder holder) {
        ((TextView) holder.itemView.findViewById(R.id.material_drawer_name)).setText(name == null ? null : String.valueOf(name.paramsOrText));
    }
}
