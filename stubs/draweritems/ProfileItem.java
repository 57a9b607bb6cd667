// Stand-in for MaterialDrawer ProfileDrawerItem: a profile with a name, an email and an icon.
package draweritems;

import android.widget.TextView;

import androidx.appcompat.widget.b0_2;
import androidx.recyclerview.widget.e1_2;

import com.google.android.gms.internal.ads.im0;
import com.talvirix.djaitakattajkt48viral.R;

import drawermodel.ProfileEntry;

public class ProfileItem extends BaseDrawerItem implements ProfileEntry {
    public im0 name;
    public im0 email;
    public b0_2 icon;

    @Override
    public int getLayoutRes() {
        return R.layout.material_drawer_item_primary;
    }

    @Override
    public void bindView(e1_2 holder) {
        ((TextView) holder.a.findViewById(R.id.material_drawer_name)).setText(name == null ? null : String.valueOf(name.t));
    }
}
