/*
 * Robolectric tests build the offline playlist screen over the app's bundled music assets and
 * check listing, playback through the notification service, search, the sliding panel, volume,
 * call handling, the download permission flow and the equalizer. setUp clears static player state
 * and registers fake durations with the media shadows before the screen is built, because the list
 * and the player both read those durations. The play helper stands in for the system's service
 * start: a row tap only records a service intent, so the test builds NotificationService from that
 * intent itself. MusicPlayer, EqualizerState and AudioEffects hold static state, so a screen
 * rebuilt inside a test sees what earlier steps set.
 */
package com.talvirix.djaitakattajkt48viral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.audiofx.Equalizer;
import android.os.Build;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.state.PlayerPanelState;
import com.talvirix.djaitakattajkt48viral.bsmusic.NotificationService;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import app.equalizer.EqualizerDialog;
import app.player.MusicPlayer;
import app.player.Track;
import app.state.EqualizerState;
import equalizer.AudioEffects;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/** The offline list, its player service and the equalizer, driven from PlayListOff. */
@RunWith(RobolectricTestRunner.class)
public class PlayListOffTest {
    /**
     * Kept so tests can drive the first screen's lifecycle (pause, stop, destroy); activity may
     * later point at a rebuilt screen while controller still drives the first one.
     */
    private ActivityController<PlayListOff> controller;
    private PlayListOff activity;

    /** Registers the two assets' durations (Demo Artist 3 s, Sample Band 2 s) for the shadows. */
    @Before
    public void setUp() throws Exception {
        // These fields are static and outlive each test instance, so the singleton and media
        // player are replaced here to keep playback from one test out of the next.
        MusicPlayer.instance = null;
        MusicPlayer.mediaPlayer = new MediaPlayer();
        // Reset because the panel test asserts this flag turns true on expansion.
        PlayerPanelState.panelOpen = false;
        // The playing row's bars loop and each frame moves the clock on: animations are off and
        // frames short, so bounded idling stays bounded under the 10 ms progress loop.
        ValueAnimator.setDurationScale(0f);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(1));
        Context context = RuntimeEnvironment.getApplication();
        // Each asset descriptor maps to a key built from its offset, so a descriptor opened here
        // and one opened later for the same asset give equal DataSources and find the metadata
        // registered below.
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
        for (String name : context.getAssets().list("music_mp3_file")) {
            AssetFileDescriptor afd = context.getAssets().openFd("music_mp3_file/" + name);
            DataSource source = DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            // For example, a name starting with "Demo" gets 3000 ms, which the list shows as
            // 00:03; any other name gets 2000 ms.
            int ms = name.startsWith("Demo") ? 3000 : 2000;
            // Registered twice: the retriever's duration feeds the list, and MediaInfo (duration,
            // zero preparation delay) lets the shadow player complete after that many ms of idle
            // time.
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(ms));
            ShadowMediaPlayer.addMediaInfo(source, new ShadowMediaPlayer.MediaInfo(ms, 0));
        }
        // Built only after the metadata is registered, since setup runs create through resume and
        // the list is filled then.
        controller = Robolectric.buildActivity(PlayListOff.class).setup();
        activity = controller.get();
    }

    /**
     * Advances the main looper's clock and runs every task due in that span, such as progress
     * updates and completion callbacks.
     */
    private void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the attached child at that index, so after a search filter index 0 is the first row
     * still shown.
     */
    private View row(int position) {
        return ((RecyclerView) activity.findViewById(R.id.recylerView)).getChildAt(position);
    }

    private int rows() {
        return ((RecyclerView) activity.findViewById(R.id.recylerView)).getChildCount();
    }

    private String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Reads the resource id the drawable was created from, so icons can be compared with
     * R.drawable ids.
     */
    private int icon(int id) {
        return shadowOf(((ImageView) activity.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /** Taps a row and runs the service the tap starts; returns the service. */
    private NotificationService play(int position) {
        // A tap may record several service starts; earlier ones are skipped until the first-play
        // action appears.
        row(position).performClick();
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedService();
        } while (!intent.getAction().equals("com.benkkstudio.bsmusic.action.ACTION_FIRST"));
        // Robolectric records started services without running them, so the service is created and
        // sent the intent here with startId 1; the idle lets its posted updates reach the screen.
        NotificationService service = Robolectric.buildService(NotificationService.class, intent).create().startCommand(0, 1).get();
        idle(50);
        return service;
    }

    @Test
    public void listsAssetsAsRowsWithTitleArtistAndDuration() {
        assertEquals(2, rows());
        // Two assets give two rows, and the list carries one item decoration.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.recylerView)).getItemDecorationCount());
        // No TITLE tag: the title comes from the file name after '-', less ".mp3".
        View demo = text(row(0), R.id.title_song).equals("Evening Rain") ? row(0) : row(1);
        // Row order isn't assumed: whichever row holds this title is the demo row.
        assertEquals("Evening Rain", text(demo, R.id.title_song));
        assertEquals("Demo Artist", text(demo, R.id.artist_text));
        assertEquals("00:03", text(demo, R.id.duration_txt));
    }

    @Test
    public void titleTagIsTakenAsTheTitle() throws Exception {
        // Adds a TITLE tag under the same DataSource key setUp used; a new screen must be built
        // because the first one has already read metadata.
        AssetFileDescriptor afd = activity.getAssets().openFd("music_mp3_file/Demo Artist-Evening Rain.mp3");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength()),
                MediaMetadataRetriever.METADATA_KEY_TITLE, "Tagged");
        // Cleared as in setUp so the rebuilt screen starts without a player instance.
        MusicPlayer.instance = null;
        activity = Robolectric.buildActivity(PlayListOff.class).setup().get();
        // Either row may hold the tagged asset, since order isn't fixed.
        assertTrue(text(row(0), R.id.title_song).equals("Tagged") || text(row(1), R.id.title_song).equals("Tagged"));
    }

    @Test
    public void tapPlaysThroughServiceWithNotificationAndPlayingRow() {
        NotificationService service = play(0);
        assertTrue(MusicPlayer.isPlaying());
        String title = activity.musicPlayer.currentTrack.title;
        assertEquals(title, text(activity.getWindow().getDecorView(), R.id.text_title));
        // Only the playing row shows its mini equalizer bars; both play buttons switch to the
        // pause icon.
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.mini_eq_view).getVisibility());
        assertEquals(View.GONE, row(1).findViewById(R.id.mini_eq_view).getVisibility());
        assertEquals(R.drawable.ic_pause, icon(R.id.play_btn));
        assertEquals(R.drawable.ic_pause, icon(R.id.bottombar_play));
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        // The notification's content intent is read back to check it reopens this list screen.
        Intent open = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PlayListOff.class.getName(), open.getComponent().getClassName());

        // Pausing sends PAUSE; the service then shows the paused track outside the foreground.
        click(R.id.play_btn);
        Intent pause;
        do {
            pause = shadowOf(activity).getNextStartedService();
        } while (!pause.getAction().endsWith("PAUSE"));
        service.onStartCommand(pause, 0, 2);
        // Looked up by NOTIFICATION_ID in the notification manager's shadow; the icon checked is
        // the paused small icon.
        Notification paused = shadowOf(activity.getSystemService(NotificationManager.class)).getNotification(NotificationService.NOTIFICATION_ID);
        assertEquals(R.drawable.ic_noti_player, paused.icon);
        assertEquals(title, paused.extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void playPauseNextPreviousRepeatShuffleAndProgress() {
        play(0);
        click(R.id.play_btn);
        assertFalse(MusicPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(R.id.play_btn));
        // Top and bottom-bar play buttons act on the same player, so pausing on one and resuming
        // on the other must agree.
        click(R.id.bottombar_play);
        assertTrue(MusicPlayer.isPlaying());
        assertEquals(R.drawable.ic_pause, icon(R.id.bottombar_play));
        SeekBar bar = activity.findViewById(R.id.progress_seek_bar);
        // The seek bar's max is the track's duration string parsed as milliseconds.
        assertEquals(Integer.parseInt(activity.musicPlayer.currentTrack.duration), bar.getMax());
        // 1200 ms of progress updates move the bar past 1000 and the time label to 00:01.
        idle(1200);
        assertTrue(bar.getProgress() >= 1000);
        assertEquals("00:01", text(activity.getWindow().getDecorView(), R.id.progress_time));
        // Calls the listener directly with fromUser true; seeking to 200 leaves the position under
        // 1000, below where it was before the seek.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 200, true);
        idle(5);
        assertTrue(MusicPlayer.mediaPlayer.getCurrentPosition() < 1000);

        click(R.id.next_btn);
        assertEquals(1, activity.musicPlayer.currentIndex);
        String second = activity.musicPlayer.currentTrack.title;
        assertEquals(second, text(activity.getWindow().getDecorView(), R.id.txt_songname_small));
        // The idle lets the list redraw, so row 1 now shows as playing.
        idle(10);
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.mini_eq_view).getVisibility());
        // At either end a skip changes nothing: the song plays on and the screen shows it.
        click(R.id.bottombar_next);
        // The bottom-bar next at the last track leaves the index at 1.
        assertEquals(1, activity.musicPlayer.currentIndex);
        assertEquals(R.drawable.ic_pause, icon(R.id.play_btn));
        // Previous goes from 1 to 0; the bottom-bar previous at index 0 then keeps it at 0.
        click(R.id.previous_btn);
        assertEquals(0, activity.musicPlayer.currentIndex);
        click(R.id.bottombar_previous);
        assertEquals(0, activity.musicPlayer.currentIndex);
        assertEquals(R.drawable.ic_pause, icon(R.id.play_btn));

        // Each click flips repeatCurrent and swaps the on and off icons.
        click(R.id.repeat_btn);
        assertTrue(activity.musicPlayer.repeatCurrent);
        assertEquals(R.drawable.ic_repeat_on, icon(R.id.repeat_btn));
        click(R.id.repeat_btn);
        assertFalse(activity.musicPlayer.repeatCurrent);
        assertEquals(R.drawable.ic_repeat_off, icon(R.id.repeat_btn));
        click(R.id.shuffle_btn);
        assertTrue(activity.musicPlayer.paused);
        assertEquals(R.drawable.ic_shuffle_on, icon(R.id.shuffle_btn));
    }

    @Test
    public void oneProgressLoopRunsWhilePlayingAndNoneAfterTheScreenGoes() {
        play(0);
        // One-element array so the anonymous watcher can count; captured locals must be
        // effectively final.
        int[] ticks = new int[1];
        ((TextView) activity.findViewById(R.id.progress_time)).addTextChangedListener(new android.text.TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            public void afterTextChanged(android.text.Editable s) {
                ticks[0]++;
            }
        });
        // 100 ms with a 10 ms loop allows about ten label updates; the bound of 11 leaves room for
        // one extra, and a second loop would roughly double the count.
        idle(100);
        assertTrue(String.valueOf(ticks[0]), ticks[0] <= 11);
        // After destroy, no progressUpdater may remain queued on the screen's handler.
        controller.pause().stop().destroy();
        assertFalse(activity.handler.hasCallbacks(activity.progressUpdater));
    }

    @Test
    public void completionPlaysNextOrRepeatsAndStopsAtTheEnd() {
        play(0);
        activity.musicPlayer.repeatCurrent = true;
        // Idling the track's duration plus 100 ms (3100 ms for a 3000 ms track) lets it complete;
        // with repeat on, index 0 restarts.
        idle(Long.parseLong(activity.musicPlayer.currentTrack.duration) + 100);
        assertEquals(0, activity.musicPlayer.currentIndex);
        assertTrue(MusicPlayer.isPlaying());
        activity.musicPlayer.repeatCurrent = false;
        // With repeat off, completion advances to index 1 and keeps playing.
        idle(Long.parseLong(activity.musicPlayer.currentTrack.duration) + 100);
        assertEquals(1, activity.musicPlayer.currentIndex);
        assertTrue(MusicPlayer.isPlaying());
        // Only the row now playing shows as playing.
        assertEquals(View.GONE, row(0).findViewById(R.id.mini_eq_view).getVisibility());
        assertEquals(View.VISIBLE, row(1).findViewById(R.id.mini_eq_view).getVisibility());
        // Completing the last track leaves the index at 1 and stops playback.
        idle(Long.parseLong(activity.musicPlayer.currentTrack.duration) + 100);
        assertEquals(1, activity.musicPlayer.currentIndex);
        assertFalse(MusicPlayer.isPlaying());
    }

    @Test
    public void searchWhilePlayingFiltersRowsOnlyAndAFoundRowPlaysItsSong() {
        play(1);
        // The playlist entries are cast to Track, which is what the search and resume checks
        // compare.
        Track first = (Track) activity.musicPlayer.playlist.get(0);
        Track second = (Track) activity.musicPlayer.playlist.get(1);
        TextView search = activity.findViewById(R.id.searchBar);
        // Upper-casing the title checks that matching ignores case; one row remains.
        search.setText(first.title.toUpperCase());
        idle(50);
        assertEquals(1, rows());
        assertEquals(first.title, text(row(0), R.id.title_song));
        // Pause and play resume the song shown, not one of the found rows.
        click(R.id.play_btn);
        click(R.id.play_btn);
        assertEquals(second, activity.musicPlayer.currentTrack);
        // After filtering to the second song, its found row sits at child index 0; tapping it must
        // play that song, not the playlist's index 0.
        search.setText(second.title);
        idle(10);
        play(0);
        assertEquals(second, activity.musicPlayer.currentTrack);
        // Clearing the search brings both rows back.
        search.setText("");
        idle(10);
        assertEquals(2, rows());
    }

    @Test
    public void reopenedWhilePlayingShowsPlaybackAndKeepsTheControls() {
        play(0);
        // The notification opens a new screen; the old one stops and goes after it started.
        controller.pause();
        activity = Robolectric.buildActivity(PlayListOff.class).setup().get();
        controller.stop().destroy();
        // The new screen reads the still-playing static player, shows the pause icon and keeps the
        // progress loop running.
        assertEquals(R.drawable.ic_pause, icon(R.id.play_btn));
        idle(1200);
        assertEquals("00:01", text(activity.getWindow().getDecorView(), R.id.progress_time));
        assertTrue(((SeekBar) activity.findViewById(R.id.progress_seek_bar)).getProgress() >= 1000);
        // The rebuilt screen's play button still controls the player.
        click(R.id.play_btn);
        assertFalse(MusicPlayer.isPlaying());
        assertEquals(R.drawable.ic_play, icon(R.id.play_btn));
    }

    @Test
    public void searchIconFocusesAndListOrOutsideTapClearsFocus() {
        View search = activity.findViewById(R.id.searchBar);
        click(R.id.searchIcon);
        assertTrue(search.isFocused());
        // Clicking the list view drops the search field's focus.
        click(R.id.main_view_list_andrety);
        assertFalse(search.isFocused());
        click(R.id.searchIcon);
        // Robolectric's activity reports the focused view only when told.
        shadowOf(activity).setCurrentFocus(search);
        // A down event at (10, 1000), outside the search field, must clear its focus.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1000, 0));
        assertFalse(search.isFocused());
    }

    @Test
    public void panelExpandsCollapsesAndBackLeavesWhenCollapsed() {
        View mini = activity.findViewById(R.id.slide_main_player);
        // Clicking the panel's second child expands it, sets the static open flag and hides the
        // mini player.
        activity.slidingPanel.getChildAt(1).performClick();
        assertEquals(SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingPanel.getPanelState());
        assertTrue(PlayerPanelState.panelOpen);
        assertEquals(View.GONE, mini.getVisibility());
        // The arrow collapses the panel and shows the mini player again.
        click(R.id.slideArrowBottom);
        assertEquals(View.VISIBLE, mini.getVisibility());
        activity.slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
        // Back from an expanded panel only collapses it; a second back finishes the screen.
        activity.onBackPressed();
        assertEquals(SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingPanel.getPanelState());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void volumePopupBarSetsTheMusicStream() {
        click(R.id.setting_volume_btn);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        SeekBar bar = popup.getContentView().findViewById(R.id.valume_bar);
        AudioManager audio = activity.getSystemService(AudioManager.class);
        // The popup bar's max is the music stream's max volume; setting progress 4 sets that
        // stream to 4.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), bar.getMax());
        bar.setProgress(4);
        assertEquals(4, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    @Test
    public void incomingCallPausesPlayback() {
        play(1);
        assertTrue(MusicPlayer.isPlaying());
        // Setting the shadow's call state to ringing notifies the registered listener at once,
        // which pauses playback.
        shadowOf(activity.getSystemService(TelephonyManager.class)).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(MusicPlayer.isPlaying());
    }

    @Test
    public void downloadAsksForStorageThenOpensTheStatusSaver() {
        // From API 33 the button is hidden; below it a fresh list shows it.
        assertEquals(View.GONE, activity.findViewById(R.id.fab_download).getVisibility());
        // SDK_INT is a static field, so it is saved here and restored in finally to keep the
        // change out of later tests.
        int sdk = Build.VERSION.SDK_INT;
        try {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
            activity = Robolectric.buildActivity(PlayListOff.class).setup().get();
            assertEquals(View.VISIBLE, activity.findViewById(R.id.fab_download).getVisibility());
            click(R.id.fab_download);
            // Accepting the dialog leads to a permission request with code 101.
            ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            idle(10);
            assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
            // Grant results of 0 (PERMISSION_GRANTED) for both permissions open the gallery
            // activity.
            activity.onRequestPermissionsResult(101, activity.storagePermissions, new int[] {0, 0});
            assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
            // With read permission already granted, the button opens the gallery with no dialog or
            // request.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
            click(R.id.fab_download);
            assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void equalizerOpensFlatOnAFreshInstall() {
        click(R.id.eq_btn);
        idle(10);
        EqualizerDialog dialog = (EqualizerDialog) activity.getFragmentManager().findFragmentByTag("eq");
        // Sliders are offset by the range's low end, so a flat 0 mB band shows progress equal to
        // -low, e.g. 1500 if low is -1500.
        short low = AudioEffects.equalizer.getBandLevelRange()[0];
        assertEquals(-low, dialog.bandBars.get(0).getProgress());
        // Opening the dialog stores the enable flag, so the key is present afterward.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).contains("ENABLE_EQUALIZER"));
    }

    @Test
    public void equalizerRestoresSavedBandsAndItsSlidersSetAndSaveThem() {
        // Saved progress 1800 is restored as 1800 - 1500 mB.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("ENABLE_EQUALIZER", true).putInt("2", 1800).apply();
        // Bass and reverb chosen before the list was reopened with new effects.
        EqualizerState.bassStrength = 1000;
        EqualizerState.preset = 6;
        activity = Robolectric.buildActivity(PlayListOff.class).setup().get();
        assertEquals(300, AudioEffects.equalizer.getBandLevel((short) 2));
        // Band 0 has no saved key and reads -1500.
        assertEquals(-1500, AudioEffects.equalizer.getBandLevel((short) 0));
        // Robolectric's equalizer reports no presets until told how many there are.
        AudioEffects.equalizer.setParameter(Equalizer.PARAM_GET_NUM_OF_PRESETS, (short) 1);

        click(R.id.eq_btn);
        idle(10);
        EqualizerDialog dialog = (EqualizerDialog) activity.getFragmentManager().findFragmentByTag("eq");
        // Bass strength 1000 and reverb preset 6 set before the rebuild are applied to enabled
        // effects.
        assertTrue(AudioEffects.bassBoost.getEnabled() && AudioEffects.presetReverb.getEnabled());
        assertEquals(1000, AudioEffects.bassBoost.getRoundedStrength());
        assertEquals(6, AudioEffects.presetReverb.getPreset());
        // The shown values fit strength = progress × 1000 / 19 rounded down: progress 19 maps to
        // 1000 and progress 10 to 526 below.
        assertEquals(19, dialog.bassBar.getProgress());
        assertEquals(AudioEffects.equalizer.getNumberOfBands(), dialog.bandBars.size());
        SeekBar band = dialog.bandBars.get(2);
        short low = AudioEffects.equalizer.getBandLevelRange()[0];
        // The max is raised to 3000 so 1700 lies within the slider's range.
        band.setMax(3000);
        band.setProgress(1700);
        // Moving a band slider sets the effect level to progress plus low and keeps it in state,
        // the level chart and preferences under the band's index.
        assertEquals(1700 + low, AudioEffects.equalizer.getBandLevel((short) 2));
        assertEquals(1700 + low, EqualizerState.bandLevels[2]);
        assertEquals(1700, dialog.levelChart.levels[2]);
        assertEquals(1700, PreferenceManager.getDefaultSharedPreferences(activity).getInt("2", -1));
        // Starting to drag a band slider resets the preset spinner to position 0.
        shadowOf(band).getOnSeekBarChangeListener().onStartTrackingTouch(band);
        assertEquals(0, dialog.presetSpinner.getSelectedItemPosition());
        dialog.bassBar.setProgress(10);
        assertEquals(526, AudioEffects.bassBoost.getRoundedStrength());
        // Reverb slider progress 1 gives reverb preset 0 and presetIndex 1.
        dialog.reverbBar.setProgress(1);
        assertEquals(0, AudioEffects.presetReverb.getPreset());
        assertEquals(1, dialog.presetIndex);

        // Picking a preset applies it and moves the sliders to the effect's levels (which the
        // shadow keeps no preset table for: the preset's level is put on the band here).
        dialog.bandBars.get(1).setMax(3000);
        AudioEffects.equalizer.setBandLevel((short) 1, (short) 600);
        // Spinner position 1 selects equalizer preset 0; band 1's slider then shows 600 - low
        // (2100 if low is -1500) and saves it under "1".
        dialog.presetSpinner.setSelection(1);
        idle(10);
        assertEquals(0, AudioEffects.equalizer.getCurrentPreset());
        assertEquals(600 - low, dialog.bandBars.get(1).getProgress());
        assertEquals(600 - low, PreferenceManager.getDefaultSharedPreferences(activity).getInt("1", -1));
    }
}
