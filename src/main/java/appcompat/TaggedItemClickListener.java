package appcompat;

import android.content.Intent;
import android.view.View;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity.RewardsActivity;

import drawer.ItemClickListener;

import draweritems.BaseDrawerItem;

import drawermodel.DrawerEntry;

/**
 * Drawer row listener chosen by kind. Kind 11 (the main screen) runs the action of the tile that
 * matches the row's menu item (the rewards row opens the rewards screen), then lets the drawer
 * close.
 */
public final class TaggedItemClickListener implements ItemClickListener {
    public final Object target;

    public TaggedItemClickListener(int kind, Object target) {
        this.target = target;
    }

    @Override
    public final boolean onItemClick(View view, int position, DrawerEntry item) {
        MP3MainActivity activity = (MP3MainActivity) target;
        long id = ((BaseDrawerItem) item).identifier;
        View tile = null;
        if (id == R.id.nav_offline) {
            tile = activity.findViewById(R.id.play_list_one);
        } else if (id == R.id.nav_status_saver) {
            tile = activity.statusSaverLayout;
        } else if (id == R.id.nav_share) {
            tile = activity.shareLayout;
        } else if (id == R.id.nav_rate) {
            tile = activity.rateLayout;
        } else if (id == R.id.nav_more) {
            tile = activity.moreLayout;
        } else if (id == R.id.nav_privacy) {
            tile = activity.privacyPolicyLayout;
        } else if (id == R.id.nav_rewards) {
            activity.startActivity(new Intent(activity, RewardsActivity.class));
        }
        if (tile != null) {
            tile.performClick();
        }
        return false;
    }
}
