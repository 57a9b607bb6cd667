/*
 * Reaches StateBackedCallbacks through the app's real screens: the consent form of the offline
 * playlist and the media-permission handler of the main screen. Consent status lives in the
 * default shared preferences; the tests write it before a screen is built and read it after
 * dialogs close. The permission tests set the grants, the rationale answers and the SDK level the
 * handler sees. They judge the outcome by the next started activity or by the latest dialog.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;

import java.util.HashMap;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/** The ValueBackedCallbacks / StateBackedCallbacks members the app reaches, driven from the screens and classes that reach them. */
@RunWith(RobolectricTestRunner.class)
public class AppCallbackKindsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerSongMetadata() {
        // The offline list reads each asset's duration; Robolectric knows none unless told.
        DataSource.setFileDescriptorTransform((fd, offset) -> "song");
        ShadowMediaMetadataRetriever.addMetadata("song", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }

    @Test
    public void offlineListShowsTheRequiredConsentFormOnce() {
        // Status 2 is stored before the screen is built so that its consent check finds a form to
        // show; after the dismissal, the stored status has become 3.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("consent_status", 2).commit();
        PlayListOff list = Robolectric.buildActivity(PlayListOff.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog form = ShadowDialog.getLatestDialog();
        assertTrue(form.isShowing());
        assertEquals("Privacy", shadowOf((AlertDialog) form).getTitle().toString());
        form.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("consent_status", 0));
        // The same dialog is still the latest, so the dismissal did not lead to a second form.
        assertSame(form, ShadowDialog.getLatestDialog());

        // Until the update has been asked for, the status counts as unknown and no form shows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("consent_status", 2).commit();
        list.consentInfo.updateCalled = false;
        // Kind 13 on the list screen is the form-loaded callback; calling it directly with a fresh
        // form shows that the updateCalled flag, and not only the stored status, decides whether a
        // form appears.
        new StateBackedCallbacks(13, list).onConsentFormLoadSuccess(new app.support.PrivacyForm(list.consentInfo));
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void grantedMediaPermissionsOpenTheStatusSaver() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        // The result map is empty, so the handler's choice to open the gallery rests on the two
        // media permissions granted to the app.
        new StateBackedCallbacks(15, main).onActivityResult(new HashMap<>());
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void storageRationaleForBothPermissionsShowsNothing() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        int sdk = Build.VERSION.SDK_INT;
        try {
            // SDK 30 makes the handler use the storage permissions instead of the media ones;
            // finally puts the original level back because it is a static shared with later tests.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
            // When a rationale is due for both permissions, no dialog appears; when it is due for
            // read only, the permission dialog appears, as its title shows.
            new StateBackedCallbacks(15, main).onActivityResult(new HashMap<>());
            assertSame(before, ShadowDialog.getLatestDialog());
            shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
            new StateBackedCallbacks(15, main).onActivityResult(new HashMap<>());
            assertEquals("Membutuhkan perizinan", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
