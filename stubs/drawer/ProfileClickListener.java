// Stand-in for MaterialDrawer AccountHeader.OnAccountHeaderListener: told when a profile image is tapped.
package drawer;

import android.view.View;

import drawermodel.ProfileEntry;

public interface ProfileClickListener {
    boolean onProfileChanged(View view, ProfileEntry profile, boolean current);
}
