package android.support.v4.media.session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.d_2;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateNativeSmallNative;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.equalizer.EqualizerDialog;
import app.listeners.NetworkUtils;
import app.network.ConfigResponseListener;
import common.TaskCallback;
import equalizer.AudioEffects;
import model.Song;

/** The k_2 / v_2 members the app's jobs reach, driven from the screens and classes that reach them. */
@RunWith(RobolectricTestRunner.class)
public class MergedAppCallsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void registerSongMetadata() {
        // The offline list reads each asset's duration; Robolectric knows none unless told.
        DataSource.setFileDescriptorTransform((fd, offset) -> "song");
        ShadowMediaMetadataRetriever.addMetadata("song", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }

    private static boolean waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
        return done.getAsBoolean();
    }

    @Test
    public void splashProgressEndOpensTheMainScreen() {
        SplashActivityAndre splash = Robolectric.buildActivity(SplashActivityAndre.class).setup().get();
        shadowOf(splash).clearNextStartedActivities();
        new d_2(3, splash).onAnimationEnd(null);
        assertEquals(MP3MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void failedConfigRequestsClearTheRequestingFlag() throws Exception {
        NetworkUtils.configUrl = null;
        NetworkUtils viaConfig = new NetworkUtils();
        viaConfig.requesting = true;
        viaConfig.requestConfig(app);
        NetworkUtils viaSplash = new NetworkUtils();
        viaSplash.requesting = true;
        p7.b_2.k(app).a(new s3.h_2(null, new ConfigResponseListener(viaSplash, "p", 5), new v_2(12, viaSplash)));
        assertTrue(waitFor(() -> !viaConfig.requesting && !viaSplash.requesting));
        assertFalse(viaConfig.loaded);
    }

    @Test
    public void offlineListShowsTheRequiredConsentFormOnce() throws Exception {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("consent_status", 2).commit();
        PlayListOff list = Robolectric.buildActivity(PlayListOff.class).setup().get();
        assertTrue(waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("Privacy", shadowOf((AlertDialog) form).getTitle().toString());
        form.dismiss();
        waitFor(() -> false);
        assertEquals(3, PreferenceManager.getDefaultSharedPreferences(app).getInt("consent_status", 0));
        assertSame(form, ShadowDialog.getLatestDialog());

        // Until the update has been asked for, the status counts as unknown and no form shows.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putInt("consent_status", 2).commit();
        list.adsManager.updateCalled = false;
        new v_2(13, list).B(new app.support.PrivacyForm(list.adsManager));
        assertSame(form, ShadowDialog.getLatestDialog());
    }

    @Test
    public void grantedMediaPermissionsOpenTheStatusSaver() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        new v_2(15, main).a(new HashMap<>());
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mediaRefusedForGoodLeadsToTheSettingsPage() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES, true);
        new v_2(15, main).a(new HashMap<>());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Membutuhkan perizinan", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    @Config(sdk = 30)
    public void storageRationaleForBothPermissionsShowsNothing() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        Dialog before = ShadowDialog.getLatestDialog();
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE, true);
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        new v_2(15, main).a(new HashMap<>());
        assertSame(before, ShadowDialog.getLatestDialog());
        shadowOf(main.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, false);
        new v_2(15, main).a(new HashMap<>());
        assertEquals("Membutuhkan perizinan", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        new v_2(15, main).a(new HashMap<>());
        assertEquals(GalleryActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadedNativeAdShowsInTheSmallTemplate() throws Exception {
        PlayListOff list = Robolectric.buildActivity(PlayListOff.class).setup().get();
        FrameLayout frame = list.findViewById(R.id.ad_view_container_offline);
        list.nativeAdHelper.j(list, "native-unit", R.id.native_ads_online_music_offline, frame, 0L);
        TemplateNativeSmallNative template = list.findViewById(R.id.native_ads_online_music_offline);
        assertTrue(waitFor(() -> template.nativeAd != null));
        assertSame(template, list.nativeAdHelper.adView);
        assertEquals(View.VISIBLE, template.getVisibility());
    }

    @Test
    public void loadedOnlineSongsBecomeRowsAndPlaylist() {
        PlayListOnAli online = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        ArrayList<Song> songs = new ArrayList<>();
        for (String title : new String[] {"One", "Two"}) {
            Song song = new Song();
            song.title = title;
            songs.add(song);
        }
        ProgressDialog progress = new ProgressDialog(online);
        progress.show();
        new TaskCallback(online, progress, 6).onSongsLoaded(songs);
        assertFalse(progress.isShowing());
        assertSame(songs, PlayListOnAli.songList);
        assertEquals(songs, PlayListOnAli.songAdapter.songs);
        assertEquals(songs, player.MusicController.playlist);
        assertEquals(2, online.musicListView.getChildCount());
    }

    @Test
    public void equalizerBassAndReverbKnobsSetTheEffects() {
        // Robolectric's audio effects read a value back only once it has been set: the saved-levels
        // restore sets the bands, the test sets bass and reverb.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("ENABLE_EQUALIZER", true).commit();
        PlayListOff list = Robolectric.buildActivity(PlayListOff.class).setup().get();
        AudioEffects.bassBoost.setStrength((short) 0);
        AudioEffects.presetReverb.setPreset((short) 0);
        list.findViewById(R.id.eq_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        EqualizerDialog dialog = (EqualizerDialog) list.getFragmentManager().findFragmentByTag("eq");
        dialog.bassBar.setProgress(10);
        dialog.reverbBar.setProgress(13);
        assertEquals((short) (52.63158f * 10), AudioEffects.bassBoost.getRoundedStrength());
        assertEquals(4, AudioEffects.presetReverb.getPreset());
        assertEquals(13, dialog.presetIndex);
    }
}
