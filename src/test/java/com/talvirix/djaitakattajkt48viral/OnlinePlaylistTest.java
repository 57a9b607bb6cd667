/*
 * Exercises the online playlist screen PlayListOnAli against a JDK HttpServer on loopback that
 * serves six songs as JSON at /songs. setUp resets the static controller, the shuffle and repeat
 * modes, the shared song list and the shared count, then starts the server on a free port. Most
 * tests point MP3MainActivity.sharedMessage at the endpoint, call loadContent, and wait with
 * settle until six rows show. They then check playback controls, shuffle and repeat, search, the
 * network and permission dialogs, the streaming service, and static helpers.
 */
package com.talvirix.djaitakattajkt48viral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.audiostream.AudioStreamingService;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.Mp3PlaylistHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;

import app.settings.PlayerPrefs;
import app.util.RewardBalance;
import common.AppFlags;
import model.Song;
import player.MusicController;
import repository.SongRepository;

/** The online list behind the package check, from a loopback song endpoint. */
@RunWith(RobolectricTestRunner.class)
public class OnlinePlaylistTest {
    private HttpServer server;
    /**
     * The root URL including the port the server received, used for the song links and for the
     * list URL.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        // Clearing the static controller makes the screen build a new one, so no playback from an
        // earlier test carries over.
        MusicController.instance = null;
        PlayerPrefs.shuffleMode = "0";
        PlayerPrefs.repeatMode = "0";
        SongRepository.songList.clear();
        // Set to 2 before each test; opening the list from the main screen must leave it at 2.
        MP3MainActivity.sharedCount = 2;
        // Port 0 lets the system pick a free port, which is read back on the next line.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        StringBuilder json = new StringBuilder("{\"Data\":[");
        String[] titles = {"Morning Light", "Evening Rain", "Night Drive", "Blue Sky", "Old Town", "Sea Breeze"};
        for (int i = 0; i < titles.length; i++) {
            // Each song gets its index as id, a link /s<i>.mp3 on this server, its title, the
            // album "Album i", lyrics with HTML bold tags, and an empty image.
            json.append(i == 0 ? "" : ",").append("{\"id\":\"").append(i).append("\",\"link_mp3\":\"").append(base)
                    .append("/s").append(i).append(".mp3\",\"title\":\"").append(titles[i])
                    .append("\",\"name_category\":\"Album ").append(i).append("\",\"lyrics\":\"<b>La</b> la\",\"image\":\"\"}");
        }
        // The body is built once; its byte length is sent as the content length with status 200.
        byte[] body = json.append("]}").toString().getBytes(StandardCharsets.UTF_8);
        // Only /songs has a handler, so other paths such as /missing get the server's 404.
        server.createContext("/songs", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
    }

    @After
    public void tearDown() {
        // Stopping with no delay frees the port before the next test.
        server.stop(0);
    }

    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Polls up to 200 times, 20 ms apart, about 4 s in all. Each pass runs queued main-looper
        // work so results posted from the loading thread reach the views. It returns without
        // failing, so callers assert afterward.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void userSeesWrongPackageDialogAndCloseFinishes() {
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        // Opening the list through the main screen's second playlist entry.
        main.playListTwoLayout.performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(2, MP3MainActivity.sharedCount);
        // This launch shows a dialog titled with the wrong_pn string instead of loading; its
        // positive button finishes the screen without loading any rows.
        PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class, open).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.wrong_pn), shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Running the main looper lets the click's work finish before the finish check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(0, PlayListOnAli.musicListView.getChildCount());
    }

    @Test
    public void loadContentShowsRowsInTheSameOrderNextTime() throws Exception {
        // The controller is kept so the activity can later be taken through pause, stop and
        // destroy.
        ActivityController<PlayListOnAli> controller = Robolectric.buildActivity(PlayListOnAli.class).setup();
        MP3MainActivity.sharedMessage = base + "/songs";
        // loadContent fetches whatever sharedMessage holds, so the URL must be set first.
        controller.get().loadContent();
        Dialog progress = ShadowDialog.getLatestDialog();
        // A ProgressDialog shows while the fetch runs and is closed once the rows are in.
        assertTrue(progress instanceof ProgressDialog && progress.isShowing());
        settle(() -> PlayListOnAli.musicListView.getChildCount() == 6);
        assertFalse(progress.isShowing());
        String first = rowTitles();
        // The rows are checked only by content, since the screen may reorder them; the joined
        // titles become the order expected after the restart.
        assertTrue(first.contains("Evening Rain") && first.contains("Night Drive") && first.contains("Morning Light"));
        // Without RECORD_AUDIO the visualizer stays hidden and the permission is asked with code 23.
        assertEquals(23, shadowOf(controller.get()).getLastRequestedPermission().requestCode);
        assertEquals(View.INVISIBLE, controller.get().visualizer.getVisibility());
        controller.pause().stop().destroy();

        // A new process starts with the defaults; onCreate reads the saved order back.
        Mp3PlaylistHelper.firstCome2 = true;
        // Put back to their starting values, so the second run can only get the order from what
        // the first run saved.
        Mp3PlaylistHelper.randomNumbers2 = null;
        Mp3PlaylistHelper.randomList2 = new ArrayList<>();
        // With RECORD_AUDIO granted this time, the visualizer is shown.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        controller = Robolectric.buildActivity(PlayListOnAli.class).setup();
        MP3MainActivity.sharedMessage = base + "/songs";
        controller.get().loadContent();
        settle(() -> PlayListOnAli.musicListView.getChildCount() == 6);
        // The same titles in the same order as the first run.
        assertEquals(first, rowTitles());
        assertEquals(View.VISIBLE, controller.get().visualizer.getVisibility());
    }

    /**
     * Builds the screen and loads the six rows. It then registers each song URL with
     * ShadowMediaPlayer as 185000 ms long, with a 100 ms preparation delay, so playback can start
     * without a real audio stream.
     */
    private PlayListOnAli loaded() throws Exception {
        PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        MP3MainActivity.sharedMessage = base + "/songs";
        activity.loadContent();
        settle(() -> PlayListOnAli.musicListView.getChildCount() == 6);
        for (int i = 0; i < 6; i++) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(base + "/s" + i + ".mp3"), new ShadowMediaPlayer.MediaInfo(185000, 100));
        }
        return activity;
    }

    /**
     * Advances the main looper's clock by ms, running every task that falls due.
     */
    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void noNetworkDialogRetriesThenDismisses() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the screen shows its network dialog on creation instead of
        // loading.
        shadowOf(cm).setActiveNetworkInfo(null);
        PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        AlertDialog networkDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Masalah Jaringan Internet", shadowOf(networkDialog).getTitle().toString());
        // Retrying while still offline leads to the not-connected dialog, whose negative button
        // only closes it.
        networkDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        AlertDialog notConnected = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Belum Terhubung", shadowOf(notConnected).getTitle().toString());
        notConnected.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idleFor(10);
        assertFalse(notConnected.isShowing());

        // Once a connected wifi network is reported, retrying from the same network dialog loads
        // the six rows and the screen stays open.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        MP3MainActivity.sharedMessage = base + "/songs";
        networkDialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle(() -> PlayListOnAli.musicListView.getChildCount() == 6);
        assertEquals(6, PlayListOnAli.musicListView.getChildCount());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void failedFetchClosesProgressAndShowsNotConnected() throws Exception {
        PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        // /missing has no handler on the server, so the fetch fails.
        MP3MainActivity.sharedMessage = base + "/missing";
        activity.loadContent();
        Dialog progress = ShadowDialog.getLatestDialog();
        // The progress dialog closes on failure as well as on success, so the wait ends here.
        settle(() -> !progress.isShowing());
        assertFalse(progress.isShowing());
        assertEquals("Belum Terhubung", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getTitle().toString());
        assertEquals(0, PlayListOnAli.musicListView.getChildCount());
    }

    @Test
    public void tapRowStreamsSongAndControlsWork() throws Exception {
        PlayListOnAli activity = loaded();
        // Row 1 is tapped, so its title, album and lyrics must appear in the player views.
        View row = PlayListOnAli.musicListView.getChildAt(1);
        String title = ((TextView) row.findViewById(R.id.ali_row_title)).getText().toString();
        row.performClick();
        // While the stream prepares, the play/pause progress layout is visible; it hides once
        // playback starts.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pgPlayPauseLayout).getVisibility());
        assertEquals(title, activity.songNameText.getText().toString());
        assertEquals(title, activity.bottomSongNameText.getText().toString());
        assertEquals(((TextView) row.findViewById(R.id.ali_row_album)).getText().toString(), activity.songAlbumText.getText().toString());
        // The HTML tags in the lyrics are stripped, so "<b>La</b> la" shows as "La la".
        assertEquals("La la", activity.lyricsText.getText().toString());
        // 150 ms passes the 100 ms preparation delay set in loaded, so the song is prepared and
        // playing.
        idleFor(150);
        // playbackState reads 3 while playing; the play button below moves it to 2 and back to 3.
        assertEquals(3, PlayListOnAli.musicController.playbackState);
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.pgPlayPauseLayout).getVisibility());
        assertEquals(185000, PlayListOnAli.progressSlider.getMax());
        // 185000 ms is 3 minutes and 5 seconds, shown as 03:05.
        assertEquals("03:05", PlayListOnAli.timeTotal.getText().toString());
        // The position text shows whole seconds, so about 2.15 s of playback reads 00:02.
        idleFor(2100);
        assertEquals("00:02", activity.timeProgress.getText().toString());
        assertTrue(PlayListOnAli.progressSlider.getProgress() >= 2000);
        // The tapped song's entry in the adapter carries the same play state as the controller and
        // follows the pause below.
        Song playing = (Song) PlayListOnAli.songAdapter.songs.get(1);
        assertEquals(3, playing.playState);

        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(2, PlayListOnAli.musicController.playbackState);
        assertEquals(2, playing.playState);
        activity.findViewById(R.id.btn_play).performClick();
        assertEquals(3, PlayListOnAli.musicController.playbackState);
        // After a resume the slider and time follow playback again.
        idleFor(2050);
        // Playback ran about 50 + 2100 ms before the pause and 2050 ms after it, some 4.2 s, shown
        // as 00:04.
        assertEquals("00:04", activity.timeProgress.getText().toString());
        assertTrue(PlayListOnAli.progressSlider.getProgress() >= 4000);

        // Forward from index 1 plays index 2 of the controller's playlist.
        activity.findViewById(R.id.btn_forward).performClick();
        String next = ((Song) MusicController.playlist.get(2)).title;
        assertEquals(next, activity.songNameText.getText().toString());
        // Two steps back reach index 0, and one more wraps around to the last song, index 5.
        activity.findViewById(R.id.btn_backward).performClick();
        activity.findViewById(R.id.btn_backward).performClick();
        assertEquals(((Song) MusicController.playlist.get(0)).title, activity.songNameText.getText().toString());
        activity.findViewById(R.id.btn_backward).performClick();
        assertEquals(((Song) MusicController.playlist.get(5)).title, activity.songNameText.getText().toString());
    }


    @Test
    public void shuffleAndRepeatTogglesAreHonouredOnCompletion() throws Exception {
        PlayListOnAli activity = loaded();
        // Repeat is switched on before playback starts, so it applies at the first completion.
        activity.findViewById(R.id.btulangi).performClick();
        assertEquals("1", PlayerPrefs.repeatMode);
        assertEquals("black", activity.repeatButton.getTag());
        PlayListOnAli.musicListView.getChildAt(0).performClick();
        Song first = PlayListOnAli.musicController.currentSong;
        // 186000 ms covers the 185000 ms song and its 100 ms preparation, so the song completes
        // once; with repeat on, the same song plays again.
        idleFor(186000);
        assertEquals(first, PlayListOnAli.musicController.currentSong);
        assertEquals(3, PlayListOnAli.musicController.playbackState);

        // With repeat off, the next completion moves on to the following song, index 1.
        activity.findViewById(R.id.btulangi).performClick();
        assertEquals("0", PlayerPrefs.repeatMode);
        idleFor(186000);
        assertEquals(MusicController.playlist.get(1), PlayListOnAli.musicController.currentSong);

        activity.findViewById(R.id.shuffleimage).performClick();
        assertEquals("1", PlayerPrefs.shuffleMode);
        // In shuffle mode each of five forward steps must change the song.
        for (int i = 0; i < 5; i++) {
            Song before = PlayListOnAli.musicController.currentSong;
            activity.findViewById(R.id.btn_forward).performClick();
            assertNotEquals(before, PlayListOnAli.musicController.currentSong);
        }
        activity.findViewById(R.id.shuffleimage).performClick();
        assertEquals("0", PlayerPrefs.shuffleMode);
        assertEquals("white", activity.shuffleButton.getTag());
    }

    @Test
    public void searchFiltersRowsByTitle() throws Exception {
        PlayListOnAli activity = loaded();
        EditText search = activity.findViewById(R.id.edt_search_text);
        // Matching ignores case: "RAIN" finds "Evening Rain".
        search.setText("RAIN");
        idleFor(10);
        assertEquals("Evening Rain|", rowTitles());
        search.setText("zzz");
        idleFor(10);
        assertEquals(0, PlayListOnAli.musicListView.getChildCount());
        // A query of spaces only brings back all six rows, so blank text counts as no filter.
        search.setText("  ");
        idleFor(10);
        assertEquals(6, PlayListOnAli.musicListView.getChildCount());
    }

    @Test
    public void miniBarTogglesPanelAndBackCollapsesThenLeaves() {
        // The coins the rewards screen saved are read when the list opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("AlienSettings", Context.MODE_PRIVATE).edit().putInt("id", 730).commit();
        PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        assertEquals(730, RewardBalance.points);
        activity.slideBottomView.performClick();
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED, activity.slidingLayout.getPanelState());
        assertTrue(activity.started);
        assertEquals(View.GONE, activity.slideBottomView.getVisibility());
        // The first back press only collapses the panel and shows the mini bar again; the second,
        // with the panel collapsed, finishes the screen.
        activity.onBackPressed();
        assertEquals(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED, activity.slidingLayout.getPanelState());
        assertEquals(View.VISIBLE, activity.slideBottomView.getVisibility());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void streamingServiceNotifiesAndPausesOnRingingCall() throws Exception {
        PlayListOnAli activity = loaded();
        PlayListOnAli.musicListView.getChildAt(0).performClick();
        // Letting the song prepare starts AudioStreamingService; its intent is read back next.
        idleFor(150);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AudioStreamingService.class.getName(), started.getComponent().getClassName());
        // READ_PHONE_STATE is granted before the service is created, as the ringing check at the
        // end depends on the service following the call state.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        AudioStreamingService service = Robolectric.buildService(AudioStreamingService.class, started).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(PlayListOnAli.musicController.currentSong.title, notification.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(PlayListOnAli.class.getName(), tap.getComponent().getClassName());
        assertEquals("openplayer", tap.getAction());

        // The notification reopens the list while the song plays: each song shows once, with the
        // playing song's total time and a moving slider.
        PlayListOnAli reopened = Robolectric.buildActivity(PlayListOnAli.class, tap).setup().get();
        MP3MainActivity.sharedMessage = base + "/songs";
        reopened.loadContent();
        Dialog progress = ShadowDialog.getLatestDialog();
        // Waiting for the progress dialog to close, not for a row count, also lets any duplicate
        // rows from the reload show up before the counts are checked.
        settle(() -> !progress.isShowing());
        assertEquals(6, PlayListOnAli.musicListView.getChildCount());
        assertEquals(6, MusicController.playlist.size());
        assertEquals("03:05", PlayListOnAli.timeTotal.getText().toString());
        idleFor(1000);
        assertEquals(185000, PlayListOnAli.progressSlider.getMax());
        assertTrue(PlayListOnAli.progressSlider.getProgress() > 0);

        TelephonyManager telephony = (TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE);
        // A ringing call on the service's telephony manager pauses playback at once, setting state
        // 2 and stopping the player.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertEquals(2, PlayListOnAli.musicController.playbackState);
        assertFalse(MusicController.playerHolder.playerState.isPlaying());
    }

    @Test
    public void storagePermissionResultStoresGrantOrLeadsToSettings() {
        PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
        // The first registered launcher asks for storage; its request code is read back so results
        // can be fed in by hand.
        activity.launchers.get(0).launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int code = shadowOf(activity).getLastRequestedPermission().requestCode;
        // A result of -1 is a denial; the screen then shows a dialog whose positive button opens
        // this app's details page in Settings.
        activity.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {-1});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Membutuhkan Perizinan", shadowOf(dialog).getTitle().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idleFor(10);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals("package:com.talvirix.djaitakattajkt48viral", settings.getDataString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        AppFlags.pendingListRefresh = true;
        // A grant, 0, under the same code clears the pending refresh flag and stores keyDownload1
        // as true in nameDownload1.
        activity.onRequestPermissionsResult(code, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        assertFalse(AppFlags.pendingListRefresh);
        assertTrue(activity.getSharedPreferences("nameDownload1", 0).getBoolean("keyDownload1", false));

        // Request code 114 with a grant creates the download folder, named after the app, inside
        // the app's external files directory.
        activity.onRequestPermissionsResult(114, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {0});
        assertTrue(PlayListOnAli.downloadDir.isDirectory());
        assertTrue(PlayListOnAli.downloadDir.getPath().endsWith(activity.getString(R.string.app_name)));
        assertTrue(PlayListOnAli.downloadDir.getPath().startsWith(activity.getExternalFilesDir(null).getPath()));
    }


    @Test
    public void formatDurationKeepsMinutesAndSecondsBelowAnHour() {
        // 3725000 ms is 1 hour, 2 minutes and 5 seconds; the hour is dropped and the rest shows as
        // 02:05.
        assertEquals("02:05", PlayListOnAli.formatDuration(3725000));
    }

    @Test
    public void updateSongInListFallsBackToUrlMatch() {
        Song a = new Song();
        a.url = "http://x/A.mp3";
        Song b = new Song();
        b.url = "http://x/b.mp3";
        ArrayList<Song> songs = new ArrayList<>(java.util.Arrays.asList(a, b));
        PlayListOnAli.songAdapter = new adapter.SongAdapter(RuntimeEnvironment.getApplication(), songs);
        Song copy = new Song();
        copy.url = "HTTP://X/a.mp3";
        copy.playState = 3;
        PlayListOnAli.updateSongInList(copy);
        assertEquals(copy, songs.get(0));
        assertEquals(b, songs.get(1));
        Song other = new Song();
        other.url = "http://x/c.mp3";
        // A song whose URL matches none of the list leaves it unchanged.
        PlayListOnAli.updateSongInList(other);
        assertEquals(java.util.Arrays.asList(copy, b), songs);
    }

    /**
     * Joins each visible row's title with a trailing "|", so a single match reads "Evening Rain|".
     */
    private static String rowTitles() {
        StringBuilder titles = new StringBuilder();
        for (int i = 0; i < PlayListOnAli.musicListView.getChildCount(); i++) {
            titles.append(((TextView) PlayListOnAli.musicListView.getChildAt(i).findViewById(R.id.ali_row_title)).getText()).append('|');
        }
        return titles.toString();
    }
}
