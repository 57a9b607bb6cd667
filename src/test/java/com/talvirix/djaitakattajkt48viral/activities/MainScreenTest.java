/*
 * Exercises MP3MainActivity apart from its ads: the toolbar and drawer, the tiles that start
 * screens or links, the network check before the online lists, the status saver's permission flow,
 * the update prompt and the exit dialog. Each test builds the activity through start, which stores
 * it in main for the click, next and press helpers. Those helpers idle the main looper 50 ms after
 * each action so posted work and dialogs settle. Started activities are read from the shadow's
 * queue one at a time, so each next call consumes the intent the previous action produced.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;
import com.talvirix.djaitakattajkt48viral.inappactivity.update.UpdateManager;

import app.ads.MediaClickListener;

import drawer.DrawerBuilder;

import java.security.Permission;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import rating.RateManager;

import update.UpdateService;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Set by start and read by click and next; it stays null until a test calls start.
     */
    private MP3MainActivity main;

    /**
     * RateManager and UpdateManager keep static instances; clearing them makes each test build
     * fresh ones rather than reuse one bound to an earlier activity.
     */
    @Before
    public void setUp() {
        RateManager.instance = null;
        UpdateManager.instance = null;
    }

    private MP3MainActivity start() {
        main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        return main;
    }

    /**
     * 50 ms of looper time is enough for the work a click posts and stays well short of any ad
     * delay.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle();
    }

    /**
     * Pops the oldest started intent not yet read, or null if there is none, so a second call for
     * the same action returns null.
     */
    private Intent next() {
        return shadowOf(main).getNextStartedActivity();
    }

    /**
     * Clicks a dialog button by its DialogInterface constant and lets the looper run its handler.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    @Test
    public void toolbarDrawerHeaderAndRowsRunTheTileActions() {
        start();
        assertEquals(main.getString(R.string.app_name), main.toolbar.getTitle().toString());
        // No rate prompt on the first day and no update offered.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        DrawerBuilder drawer = (DrawerBuilder) main.drawerResult.builder;
        // The navigation icon is the toolbar's ImageButton child; the loop keeps the last one
        // found, and navigation stays null, failing the click below, if there is none.
        ImageButton navigation = null;
        for (int i = 0; i < main.toolbar.getChildCount(); i++) {
            if (main.toolbar.getChildAt(i) instanceof ImageButton) {
                navigation = (ImageButton) main.toolbar.getChildAt(i);
            }
        }
        navigation.performClick();
        assertTrue(drawer.drawerLayout.isDrawerOpen(Gravity.START));
        View slider = drawer.sliderLayout;
        assertEquals(main.getString(R.string.AUTHOR), ((TextView) slider.findViewById(R.id.material_drawer_account_header_name)).getText().toString());
        assertEquals(main.getString(R.string.PUBLISHER_EMAIL), ((TextView) slider.findViewById(R.id.material_drawer_account_header_email)).getText().toString());
        assertNotNull(((android.widget.ImageView) slider.findViewById(R.id.material_drawer_account_header_current)).getDrawable());
        // The header row, then one row per main_menu item.
        assertEquals(8, drawer.recyclerView.getChildCount());
        // Index 3 among the visible rows is the share item; the index follows the menu's order, so
        // reordering the menu moves this index and index 6 below.
        View shareRow = drawer.recyclerView.getChildAt(3);
        assertEquals(main.getString(R.string.main_share), ((TextView) shareRow.findViewById(R.id.material_drawer_name)).getText().toString());
        shareRow.performClick();
        assertEquals(Intent.ACTION_SEND, next().getAction());
        // Choosing a row both sends its intent and closes the drawer.
        assertFalse(drawer.drawerLayout.isDrawerOpen(Gravity.START));
        // Row 6 opens the privacy policy screen, the same target as the pp tile.
        drawer.recyclerView.getChildAt(6).performClick();
        assertEquals(MP3PrivacyPolicyActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void tilesOpenTheirScreensAndLinks() {
        start();
        click(R.id.play_list_one);
        assertEquals(PlayListOff.class.getName(), next().getComponent().getClassName());
        click(R.id.share);
        Intent share = next();
        assertEquals("text/plain", share.getType());
        // The share text ends with the store details query for this package, built from
        // getPackageName.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=" + main.getPackageName()));
        click(R.id.rate);
        Intent rate = next();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), rate.getDataString());
        click(R.id.more);
        assertEquals(main.getString(R.string.MORE_APP), next().getDataString());
        click(R.id.pp);
        Intent privacy = next();
        assertEquals(MP3PrivacyPolicyActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy screen gets its title from the TITLE extra, with exactly this spelling.
        assertEquals("Privacy Police", privacy.getStringExtra("TITLE"));
    }

    @Test
    public void onlineTilesNeedANetwork() {
        start();
        click(R.id.play_list_two);
        assertEquals(PlayListOnAli.class.getName(), next().getComponent().getClassName());
        // sharedCount records which online tile was tapped, 2 or 3, and is set by the time the
        // list is started.
        assertEquals(2, MP3MainActivity.sharedCount);
        click(R.id.play_list_three);
        assertEquals(PlayListOnAli.class.getName(), next().getComponent().getClassName());
        assertEquals(3, MP3MainActivity.sharedCount);
        // A null active network makes the connectivity check report offline, so the next taps
        // start nothing and show a dialog instead.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        click(R.id.play_list_two);
        assertNull(next());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Masalah Jaringan Internet", shadowOf(dialog).getTitle().toString());
        // The positive and the negative button each only dismiss the dialog; neither starts an
        // activity.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        click(R.id.play_list_three);
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(next());
    }

    @Test
    public void statusSaverExplainsThenRequestsMediaAccess() {
        start();
        // With the rationale flag set for READ_MEDIA_IMAGES, the tile shows an explanation first
        // and requests nothing until its positive button is pressed; then the images and video
        // pair is requested.
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        click(R.id.play_list_four);
        assertNull(shadowOf(main).getLastRequestedPermission());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Membutuhkan Perizinan", shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO},
                shadowOf(main).getLastRequestedPermission().requestedPermissions);
    }

    @Test
    public void statusSaverRefusedForGoodLeadsToThisAppsSettings() {
        start();
        click(R.id.play_list_four);
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Both results -1 mean denied; the rationale flag is left false here, and the dialog that
        // follows leads to this app's settings.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{-1, -1});
        idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Membutuhkan perizinan", shadowOf(dialog).getTitle().toString());
        assertEquals("Ke Pengaturan", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = next();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The settings intent targets this package through a package: URI.
        assertEquals("package:" + main.getPackageName(), settings.getDataString());
    }

    @Test
    public void statusSaverUsesTheStoragePairBeforeAndroid13AndNothingBefore6() {
        start();
        // SDK_INT is a static final field changed through reflection; finally restores it so later
        // tests see the real level.
        int sdk = Build.VERSION.SDK_INT;
        try {
            // At level 30 the storage read and write pair is requested instead of the media
            // permissions.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            click(R.id.play_list_four);
            ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
            assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    request.requestedPermissions);
            // From Android 11 write access is never granted: read alone opens the gallery.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, -1});
            assertEquals(GalleryActivity.class.getName(), next().getComponent().getClassName());
            click(R.id.play_list_four);
            assertEquals(GalleryActivity.class.getName(), next().getComponent().getClassName());
            // MediaClickListener with index 0 is a second way into the same gallery and also takes
            // the granted path.
            new MediaClickListener(main, 0).onClick(null);
            assertEquals(GalleryActivity.class.getName(), next().getComponent().getClassName());
            // Neither tap asked for the permissions again.
            assertSame(request, shadowOf(main).getLastRequestedPermission());
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
            // The queue is cleared first so a leftover intent cannot make next non-null; at level
            // 22 the tile is expected to start nothing.
            shadowOf(main).clearNextStartedActivities();
            click(R.id.play_list_four);
            assertNull(next());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void offeredUpdateDownloadsAndAsksToRestart() {
        // An update for version 2 is offered before start so the activity finds it while starting;
        // the prompt's positive button restarts the app from SplashActivityAndre.
        UpdateService.get(RuntimeEnvironment.getApplication()).offerUpdate(2);
        start();
        idle();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("An update has just been downloaded.", shadowOf(prompt).getMessage().toString());
        press(prompt, DialogInterface.BUTTON_POSITIVE);
        // The restart intent is looked up on the application's shadow rather than the activity's.
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivityAndre.class.getName(), restart.getComponent().getClassName());
        // Restarting also clears the pending update.
        assertFalse(UpdateService.get(main).isUpdateAvailable());
    }

    @Test
    public void backAsksBeforeLeaving() {
        start();
        main.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The negative button moves the task to the back without finishing the activity.
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertTrue(shadowOf(main).isTaskMovedToBack());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Exit ends the process: the exit is caught here so the test run goes on.
        int[] exitStatus = {-1};
        // The current manager is kept so finally can put it back even when the click throws.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // The empty checkPermission lets every other operation through while this manager is
            // installed; only exit is intercepted.
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                // The requested status is recorded before throwing so the assertion can check it
                // was 0.
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            press(dialog, DialogInterface.BUTTON_POSITIVE);
        } catch (SecurityException expected) {
            // thrown by checkExit
        } finally {
            System.setSecurityManager(previous);
        }
        // Status 0 together with isFinishing true shows the activity is finished before exit is
        // called, since the thrown exception stops everything after it.
        assertEquals(0, exitStatus[0]);
        assertTrue(main.isFinishing());
    }
}
