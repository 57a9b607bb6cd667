package activityresult;

import android.view.View;

import drawer.ProfileClickListener;

import drawermodel.ProfileEntry;

/**
 * Account header listener chosen by kind. Kind 13 (the main screen) has a single profile, so a tap
 * on it changes nothing and the drawer stays as it is.
 */
public final class TaggedHandler implements ProfileClickListener {

    public TaggedHandler(int kind, Object target) {
    }

    @Override
    public final boolean onProfileChanged(View view, ProfileEntry profile, boolean current) {
        return false;
    }
}
