/*
 * Robolectric checks of the splash screen's start-up paths. When the loaded config carries a
 * pending song message, the screen shows it in a dialog whose positive button opens that package's
 * store page and finishes the splash. A stored consent_status of 2 brings up a form; ads stay
 * stopped until the form closes and the status becomes 3. The privacy settings entry in the
 * toolbar is visible only while consent applies. Without consent, its listener answers with a
 * posted toast. The default preferences and the static NetworkUtils fields are shared with the
 * screen, which is why setUp clears pendingSongAd.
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
import android.preference.PreferenceManager;
import android.view.Menu;
import android.widget.PopupMenu;

import app.ads.PrivacyMenuListener;
import app.listeners.NetworkUtils;

import com.talvirix.djaitakattajkt48viral.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SplashConsentTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // Reset before each test so a message set by one test does not reach the next.
        NetworkUtils.pendingSongAd = "";
    }

    /**
     * Advances the main looper's clock, running each task posted to run within that time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The options menu as the window builds it. */
    private static Menu optionsMenu(SplashActivityAndre splash) {
        // A PopupMenu supplies a real Menu without a window, so onCreateOptionsMenu can be called
        // directly and an item's visibility read back.
        Menu menu = new PopupMenu(splash, null).getMenu();
        splash.onCreateOptionsMenu(menu);
        return menu;
    }

    @Test
    public void loadedConfigWithPendingSongShowsTheStoreDialogInstead() {
        SplashActivityAndre splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        // The loaded flag, message and package are set after setup but before any timed start-up
        // work has run.
        splash.networkUtils.loaded = true;
        NetworkUtils.pendingSongAd = "Try our new player";
        NetworkUtils.packageId = "com.example.other";
        // Idling just over two seconds lets the posted start-up work run; with a message pending,
        // that work shows the dialog.
        idle(2100);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Try our new player", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(10);
        Intent store = shadowOf(splash).getNextStartedActivity();
        // The store page is built from packageId, not from this app's own package.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.other", store.getDataString());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void requiredConsentShowsTheFormAndAdsStartWhenItCloses() {
        // Seeded before the screen starts so the consent path is taken during creation.
        prefs.edit().putInt("consent_status", 2).commit();
        SplashActivityAndre splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        idle(100);
        // While the form is open, the ads have not started, yet the toolbar entry is already
        // visible.
        assertFalse(splash.adsStarted.get());
        assertTrue(optionsMenu(splash).findItem(R.id.action_more).isVisible());
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(100);
        // Closing the form with its positive button moves the stored status from 2 to 3, and only
        // then do the ads start.
        assertEquals(3, prefs.getInt("consent_status", 0));
        assertTrue(splash.adsStarted.get());
    }

    @Test
    public void privacySettingsOpensTheFormWhileConsentApplies() {
        prefs.edit().putInt("consent_status", 2).commit();
        SplashActivityAndre splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        idle(100);
        // The start-up form is still open; the user picks privacy settings from the toolbar.
        ShadowAlertDialog.reset();
        shadowOf(splash).clickMenuItem(R.id.action_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertTrue(shadowOf(popup).isShowing());
        // Calls the popup's own listener with the privacy_settings item, the same call a tap on
        // that row makes.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings));
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        form.dismiss();
        idle(10);
        // Dismissing the reopened form also leaves status 3 and raises no toast.
        assertEquals(3, prefs.getInt("consent_status", 0));
        assertNull(ShadowToast.getTextOfLatestToast());

        // On a later launch consent was obtained: the entry stays and opens the form again.
        splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        idle(100);
        // With status 3 now stored in the default preferences, the entry stays visible on the new
        // screen.
        assertTrue(optionsMenu(splash).findItem(R.id.action_more).isVisible());
        ShadowAlertDialog.reset();
        shadowOf(splash).clickMenuItem(R.id.action_more);
        popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void privacySettingsWithoutAFormShowsTheReasonAsAToast() {
        SplashActivityAndre splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        idle(100);
        // With no consent_status stored, the entry is hidden, so the test inflates the popup menu
        // itself and calls PrivacyMenuListener directly.
        assertFalse(optionsMenu(splash).findItem(R.id.action_more).isVisible());
        PopupMenu popup = new PopupMenu(splash, null);
        popup.getMenuInflater().inflate(R.menu.popup_menu, popup.getMenu());
        assertTrue(new PrivacyMenuListener(splash).onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings)));
        // The listener reports the click as handled at once but posts its toast, so no toast
        // exists until the looper runs.
        assertNull(ShadowToast.getTextOfLatestToast());
        idle(10);
        assertEquals("Privacy options are not required.", ShadowToast.getTextOfLatestToast());
    }
}
