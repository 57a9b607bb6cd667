// Stand-in for MaterialDrawer AccountHeaderBuilder: the account header's views and profiles; shows the current profile's icon, name and email.
package drawer;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mikepenz.materialdrawer.holder.ImageHolder;

import com.mikepenz.materialdrawer.view.BezelImageView;

import drawerhandle.DrawerHandle;

import draweritems.ProfileItem;

import drawermodel.ProfileEntry;

import java.util.List;

/**
 * buildProfiles fills the header views from currentProfile and profileTwo to profileFour, so those
 * views must be set first; any non-null profile must be a ProfileItem, or the cast throws.
 */
public class AccountHeaderBuilder {
    public Activity activity;
    public ImageHolder backgroundImage;
    public boolean compact;
    public List profiles;
    public DrawerHandle drawerHandle;
    public ProfileClickListener listener;
    public View containerView;
    public View headerView;
    public View textSection;
    public int selectableBackgroundRes;
    public ImageView switcherView;
    public BezelImageView currentProfileView;
    public BezelImageView smallFirstView;
    public BezelImageView smallSecondView;
    public BezelImageView smallThirdView;
    public TextView nameView;
    public TextView emailView;
    public ProfileEntry currentProfile;
    public ProfileEntry profileTwo;
    public ProfileEntry profileThree;
    public ProfileEntry profileFour;

    /** The text section is tappable only while there is a profile to show. */
    public void handleSelectionView(ProfileEntry profile) {
        if (profile != null) {
            textSection.setClickable(true);
            textSection.setBackgroundResource(selectableBackgroundRes);
        } else {
            textSection.setClickable(false);
            textSection.setBackground(null);
        }
    }

    /** Shows the current profile large with its name and email, and up to three more small. */
    public void buildProfiles() {
        handleSelectionView(currentProfile);
        if (currentProfile != null) {
            ProfileItem current = (ProfileItem) currentProfile;
            currentProfileView.setVisibility(View.VISIBLE);
            ImageHolder.applyTo(current.icon, currentProfileView);
            // The listener and currentProfile are read at click time, so later changes apply.
            currentProfileView.setOnClickListener(view -> {
                if (listener != null) {
                    listener.onProfileChanged(view, currentProfile, true);
                }
            });
            nameView.setText(current.name == null ? null : String.valueOf(current.name.paramsOrText));
            emailView.setText(current.email == null ? null : String.valueOf(current.email.paramsOrText));
        } else {
            currentProfileView.setVisibility(View.GONE);
            nameView.setText(null);
            emailView.setText(null);
        }
        showSmall(profileTwo, smallFirstView);
        showSmall(profileThree, smallSecondView);
        showSmall(profileFour, smallThirdView);
    }

    private static void showSmall(ProfileEntry profile, BezelImageView view) {
        if (profile == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            ImageHolder.applyTo(((ProfileItem) profile).icon, view);
        }
    }
}
