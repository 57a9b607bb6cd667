/*
 * Opens the rewards screen the way a user does, from the main screen's drawer, and watches
 * rewarded ads through AdTestSupport. The balance lives as the int "id" in the AlienSettings
 * preferences and is shown in coinsText. Each dismissed ad dialog is expected to raise both by
 * 100. With no reward unit id, the button is expected to show no ad and leave the balance alone.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AdConfig;
import app.config.AdTestSupport;
import drawer.DrawerBuilder;

/** The rewards screen: each closed rewarded ad adds 100 saved coins. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Before
    public void setUp() throws Exception {
        // Resets ad state before the unit id and the 250-coin balance are seeded for this test.
        AdTestSupport.resetAds();
        AdConfig.rewardUnitId = "reward-unit";
        // The key "id" holds the coin balance that each watched ad adds to.
        RuntimeEnvironment.getApplication().getSharedPreferences("AlienSettings", Context.MODE_PRIVATE)
                .edit().putInt("id", 250).commit();
    }

    private static void watchAd(RewardsActivity activity) {
        activity.rewardButton.performClick();
        // The first idle runs the work the click posted, so the latest dialog is the ad; the
        // second runs what the dismissal posts.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        // Closing the ad's dialog is what counts the reward in these tests.
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the screen as a user does: the "Rewards" row of the main screen's drawer. */
    private static RewardsActivity openFromTheDrawer() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        // Row 7 is expected to be Rewards; the label check below fails first if the drawer's rows
        // move, rather than opening the wrong screen.
        View row = ((DrawerBuilder) main.drawerResult.builder).recyclerView.getChildAt(7);
        assertEquals("Rewards", ((TextView) row.findViewById(R.id.material_drawer_name)).getText().toString());
        row.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardsActivity.class.getName(), open.getComponent().getClassName());
        // The started intent is passed on, so the screen is built exactly as the drawer launched
        // it.
        return Robolectric.buildActivity(RewardsActivity.class, open).setup().get();
    }

    @Test
    public void eachWatchedAdAddsAHundredSavedCoins() {
        RewardsActivity activity = openFromTheDrawer();
        assertEquals("250", activity.coinsText.getText().toString());

        watchAd(activity);
        // 250 + 100 = 350, then 450 after the second ad; the final check shows the total is saved,
        // not only shown.
        assertEquals("350", activity.coinsText.getText().toString());
        watchAd(activity);
        assertEquals("450", activity.coinsText.getText().toString());
        assertEquals(450, activity.getSharedPreferences("AlienSettings", Context.MODE_PRIVATE).getInt("id", 0));
    }

    @Test
    public void noAdNoCoins() {
        AdConfig.rewardUnitId = "";
        // Built directly, not from the drawer; the balance still comes from the preferences seeded
        // in setUp.
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).setup().get();

        activity.rewardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // No dialog appeared, so no ad was shown and the balance stays at 250.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("250", activity.coinsText.getText().toString());
    }
}
