package com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.config.AdConfig;
import app.config.AdTestSupport;

/** The rewards screen: each closed rewarded ad adds 100 saved coins. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {

    @Before
    public void setUp() throws Exception {
        AdTestSupport.resetAds();
        AdConfig.rewardUnitId = "reward-unit";
        RuntimeEnvironment.getApplication().getSharedPreferences("AlienSettings", Context.MODE_PRIVATE)
                .edit().putInt("id", 250).commit();
    }

    private static void watchAd(RewardsActivity activity) {
        activity.rewardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog ad = ShadowDialog.getLatestDialog();
        ad.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void eachWatchedAdAddsAHundredSavedCoins() {
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).setup().get();
        assertEquals("250", activity.coinsText.getText().toString());

        watchAd(activity);
        assertEquals("350", activity.coinsText.getText().toString());
        watchAd(activity);
        assertEquals("450", activity.coinsText.getText().toString());
        assertEquals(450, activity.getSharedPreferences("AlienSettings", Context.MODE_PRIVATE).getInt("id", 0));
    }

    @Test
    public void noAdNoCoins() {
        AdConfig.rewardUnitId = "";
        RewardsActivity activity = Robolectric.buildActivity(RewardsActivity.class).setup().get();

        activity.rewardButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("250", activity.coinsText.getText().toString());
    }
}
