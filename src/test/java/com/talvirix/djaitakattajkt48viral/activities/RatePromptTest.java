/*
 * Drives the main screen's rate prompt through the shared preferences file it reads and writes.
 * Each launch seeds the install date and last-reminder time as a number of days before now, starts
 * MP3MainActivity, and returns the dialog it showed, or null. The tests expect no dialog before 3
 * days from install or within 2 days of a "later". Rate is expected to open the store page and
 * switch the prompt off for good. "Later" is expected to restamp the reminder time, and the
 * negative button to switch the prompt off as rate does.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.inappactivity.update.UpdateManager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import rating.RateManager;

/** The rate prompt of the main screen: 3 days after install, 1 launch, 2 days after "later". */
@RunWith(RobolectricTestRunner.class)
public class RatePromptTest {
    /**
     * Kept as a long so installDaysAgo * DAY is computed in long arithmetic; for example, 10 days
     * is 864,000,000 ms.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clearing both static instances makes the next launch build fresh managers that read the
        // preferences seeded for that launch.
        RateManager.instance = null;
        UpdateManager.instance = null;
        // This is the file the prompt uses, as the key checks after each launch show; mode 0 is
        // MODE_PRIVATE.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("android_rate_pref_file", 0);
    }

    /** Starts the main screen with the install and reminder times that many days ago (-1: none). */
    private AlertDialog launch(int installDaysAgo, int remindDaysAgo) {
        long now = System.currentTimeMillis();
        SharedPreferences.Editor editor = prefs.edit();
        // A negative count leaves the key as it already was. On a fresh file the screen then
        // stores its own install date, as the first test checks.
        if (installDaysAgo >= 0) {
            editor.putLong("android_rate_install_date", now - installDaysAgo * DAY);
        }
        if (remindDaysAgo >= 0) {
            editor.putLong("android_rate_remind_interval", now - remindDaysAgo * DAY);
        }
        // commit() finishes the write before returning, so the activity built next sees these
        // values.
        editor.commit();
        // Clearing the shadow's record means a null result marks no dialog on this launch, not a
        // leftover from an earlier launch.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(MP3MainActivity.class).setup();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Runs 50 ms of posted main-looper work so the button's effects land before the asserts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    @Test
    public void hiddenUntilThreeDaysAfterInstallAndTwoDaysAfterAReminder() {
        assertNull(launch(-1, -1));
        assertTrue(prefs.getLong("android_rate_install_date", 0) > 0);
        assertEquals(1, prefs.getInt("android_rate_launch_times", 0));
        // Two days after install is too early.
        assertNull(launch(2, -1));
        // Three days after install would do, but the reminder was only 1 day ago.
        assertNull(launch(3, 1));
        AlertDialog dialog = launch(3, 2);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.rate_dialog_title), shadowOf(dialog).getTitle().toString());
        // Four launches in this test give 4: every launch is counted, whether or not the dialog
        // shows.
        assertEquals(4, prefs.getInt("android_rate_launch_times", 0));
    }

    @Test
    public void rateOpensTheStoreAndNeverAsksAgain() {
        AlertDialog dialog = launch(4, -1);
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The store page is built from this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
        // Even 10 days after install, the cleared flag keeps the dialog hidden.
        assertNull(launch(10, -1));
    }

    @Test
    public void laterRemindsTwoDaysOnAndNoNeverAsksAgain() {
        press(launch(4, -1), DialogInterface.BUTTON_NEUTRAL);
        long remind = prefs.getLong("android_rate_remind_interval", 0);
        // "Later" stamps the reminder with the current time, checked here to within a minute.
        assertTrue(System.currentTimeMillis() - remind < 60_000);
        assertTrue(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launch(4, 1));
        // After the 2-day wait the dialog returns, and the negative button clears the same flag
        // that rate clears.
        press(launch(4, 2), DialogInterface.BUTTON_NEGATIVE);
        assertFalse(prefs.getBoolean("android_rate_is_agree_show_dialog", true));
        assertNull(launch(10, 10));
    }
}
