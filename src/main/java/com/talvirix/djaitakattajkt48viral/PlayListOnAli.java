/*
 * Runs the online song screen: a searchable song grid, a sliding player panel with lyrics and an
 * audio visualizer, and banner, native and interstitial ads. onCreate restores stored settings for
 * the app variant picked by MP3MainActivity.sharedCount, binds the views, sets the song endpoint,
 * checks the network and package name, and then calls loadContent, which queues a JSON request and
 * starts a background song load. Playback changes come in through updatePlaybackState, which
 * copies the state into the current Song, redraws the list and counts plays for the interstitial.
 * Views, the controller and the current song are static fields, so the static helpers work only
 * after onCreate has bound them. onStart and onStop attach and detach this screen as the
 * controller's listener.
 */
package com.talvirix.djaitakattajkt48viral;

import android.Manifest;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.RemoteException;
import android.text.Html;
import android.text.format.DateUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import app.ads2.NativeAdManager;
import app.listeners.BackPressHandler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.listeners.PlayListAliClickListener;
import app.listeners.DialogButtonListener;
import app.listeners.NativeAdLoader;
import app.listeners.NetworkUtils;
import app.listeners.SearchTextWatcher;
import app.listeners.PanelSlideListener;
import app.listeners.SongListLoadTask;
import app.listeners.StoragePermissionCallback;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateNativeSmallNative;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.mp3player.Mp3PlaylistHelper;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.widgets.LineProgress;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.widgets.PlayPauseView;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.widgets.Slider;
import com.chibde.visualizer.LineBarVisualizer;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.DialogBuilderOrText;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import androidx.appcompat.app.AlertParams;
import androidx.appcompat.app.AppCompatActivity;
import app.network.SongRequestErrorListener;

import com.google.android.gms.internal.ads.AdsLogger;

import app.config.AdConfig;

import app.util.RewardBalance;
import common.TaskCallback;

import player.MediaPlayerHolder;
import player.MusicController;
import player.PlaybackListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import adapter.CategoryAdapter;
import adapter.SongAdapter;

import app.listeners.AdsInitializer;

import app.ads2.BannerAdController;
import app.ads2.InterstitialAdManager;

import model.Song;

import strings.AppStrings;
import strings.StringDecoder;

import widget.ValueChangeListener;

import com.android.volley.toolbox.JsonObjectRequest;

import repository.SongRepository;
import android.support.v4.media.session.PrefixNumberJoiner;
import android.media.session.PlaybackState;
import androidx.activity.result.contract.RequestPermissionContract;
import androidx.core.text.HtmlCompat;
import app.listeners.AdSlotLoadCallback;
import com.android.volley.RequestQueue;
import com.google.android.gms.ads.BaseAdView;

public class PlayListOnAli extends AppCompatActivity implements PlaybackListener, View.OnClickListener, ValueChangeListener {

    /**
     * Set twice in onCreate: first to the application context, then to this activity just before
     * initMusicService, which reads it. Ad loads read it later.
     */
    public static Context context;
    /**
     * Static so the static helpers can reach these views; each onCreate points them at the newest
     * activity's views.
     */
    public static RecyclerView musicListView;
    public static SongAdapter songAdapter;
    public static PlayPauseView playPauseButton;
    public static TextView timeTotal;
    public static TextView timeTotalBottom;
    public static RelativeLayout playPauseLoadingLayout;
    /**
     * Store holding the download-enabled flag that onCreate copies into
     * SongAdapter.downloadEnabled.
     */
    public static SharedPreferences downloadPrefs;
    public static Slider progressSlider;
    /**
     * Ad helpers built in the constructor. onDestroy, onResume and onPause release, resume and
     * pause their views.
     */
    public final NativeAdLoader bannerAdLoader;
    public final NativeAdLoader nativeAdLoader;
    public final NativeAdManager nativeAdHolder;
    public final BannerAdController bannerManager;

    public LineBarVisualizer visualizer;
    public TextView timeProgress, timeProgressBottom, songNameText, songAlbumText, bottomSongNameText, bottomSongAlbumText, lyricsText;
    public ImageView backwardButton, forwardButton, shuffleButton, repeatButton;
    public SlidingUpPanelLayout slidingLayout;
    public RelativeLayout slideBottomView;
    public RecyclerView categoryRecycler;
    public CategoryAdapter categoryAdapter;
    /**
     * Raw list, created empty in onCreate.
     */
    public ArrayList categoryList;
    public boolean started = false;

    /**
     * Null until a grant for request 114 arrives in onRequestPermissionsResult, which creates the
     * folder.
     */
    public static File downloadDir;
    /**
     * Set by initMusicService. The lifecycle methods null-check it, but onClick and playPauseEvent
     * use it directly.
     */
    public static MusicController musicController;
    /**
     * The song the panel shows. It is written by showSongInfo, refreshCurrentSong and
     * updateProgress. While it is null the play button does nothing and updatePlaybackState
     * returns before touching the song.
     */
    public static Song currentSong;
    /**
     * From onCreate on this is the same list object as SongRepository.songList, so clearing it
     * here also empties the repository's list.
     */
    public static List songList;
    public static final Mp3PlaylistHelper playlistHelper = new Mp3PlaylistHelper();
    public final NetworkUtils networkUtils = new NetworkUtils();
    /**
     * Holds failureCount, isReady, canShow and loadedAd, which handleInterstitial, adsManage and
     * onDestroy read or change.
     */
    public final InterstitialAdManager interstitialManager = new InterstitialAdManager();

    /**
     * Runs before onCreate, so it only builds helper objects. registerForActivityResult is allowed
     * only before the activity is started, which is why the storage callback is registered here.
     */
    public PlayListOnAli() {
        new SplashActivityAndre();
        bannerManager = new BannerAdController();
        nativeAdHolder = new NativeAdManager(1);
        nativeAdLoader = new NativeAdLoader(this, 0);
        bannerAdLoader = new NativeAdLoader(this, 1);
        RequestPermissionContract contract = new RequestPermissionContract(0);
        registerForActivityResult(new StoragePermissionCallback(this), contract);
        Boolean.parseBoolean(null);
    }

    /**
     * Public, returning void, with one View parameter: the form a layout android:onClick handler
     * must have. It ends this activity.
     */
    public void exitdialog(View view) {
        finish(); // This will close the activity
    }



    /**
     * Turns milliseconds into mm:ss and drops whole hours. Example: 3,725,000 ms becomes 125,000
     * after the hour step, which gives 2 minutes with 5,000 ms left, so the result is "02:05".
     */
    public static String formatDuration(long duration) {
        StringBuffer buf = new StringBuffer();
        // Removes whole hours first, so the minute part stays between 0 and 59 for non-negative
        // input.
        duration = duration % (60 * 60 * 1000);
        long mn = duration / (60 * 1000);
        duration = duration % (60 * 1000);
        long sc = duration / 1000;
        buf.append(String.format("%02d", mn)).append(":").append(String.format("%02d", sc));
        return buf.toString();
    }

    /**
     * Replaces the list entry that matches the playing song, so the row shows its new playState,
     * then redraws. songAdapter must already exist from onCreate.
     */
    public static void updateSongInList(Song playingSong) {
        List temp = songAdapter.songs;
        if (temp != null && playingSong != null) {
            // indexOf depends on Song.equals. If that does not match, the url loop below is tried.
            int index = temp.indexOf(playingSong);

            // Fall back to matching by url when the instance differs
            if (index == -1) {
                for (int i = 0; i < temp.size(); i++) {
                    Song song = (Song) temp.get(i);
                    // The first entry whose url matches, ignoring case, wins. An entry with a null
                    // url would throw here.
                    if (song.url.equalsIgnoreCase(playingSong.url)) {
                        index = i;
                        break;
                    }
                }
            }

            // An index of -1, which means no match, leaves the list unchanged.
            if (index >= 0 && index < temp.size()) {
                temp.set(index, playingSong);
            }
        }
        // Runs even when nothing matched or an input was null, so the whole grid redraws every
        // time.
        songAdapter.notifyDataSetChanged();
    }

    /**
     * The argument is not used. Only the exact lowercase value "top" picks the top container, and
     * bannerPosition must not be null, because equals is called on it.
     */
    public static int getAdContainerId(PlayListOnAli playListOnAli) {
        return AdConfig.bannerPosition.equals("top") ?
                R.id.top_ad_view_container_online :
                R.id.ad_view_container_online;
    }

    /**
     * Requests the remote config once (the loaded flag), queues the JSON request for the endpoint
     * set in onCreate, restarts the song load, and then sets up the visualizer if audio recording
     * is already allowed.
     */
    public final void loadContent() {
        if (!networkUtils.loaded) {
            networkUtils.requestConfig(this);
        }
        // Set by onCreate's second switch for variants 2 to 7. For any other value it keeps
        // whatever MP3MainActivity left in it.
        String endpoint = MP3MainActivity.sharedMessage;
        JsonObjectRequest request = new JsonObjectRequest(endpoint,
                new AdSlotLoadCallback(12, this),
                new SongRequestErrorListener(10, this));
        // The response goes to AdSlotLoadCallback and failures go to SongRequestErrorListener.
        // Both are built with this activity.
        RequestQueue.getInstance(this).add(request);

        if (songList != null) {
            songList.clear();
        }

        loadSongs();



        // The audio visualizer needs RECORD_AUDIO. The request uses code 23, which
        // onRequestPermissionsResult does not handle, so after a grant the bar appears only on a
        // later loadContent.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ContextCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 23);
        } else {
            visualizer.setVisibility(View.VISIBLE);
            visualizer.setColor(ContextCompat.getColor(this, R.color.PrimaryLight2));
            visualizer.setDensity(100f);
            // Links the bar to the player's audio session. Failures are only printed, so loading
            // is not interrupted.
            try {
                visualizer.setPlayer(MediaPlayerHolder.audioSessionId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Static offline prompt. The Yes and No actions are carried out by DialogButtonListener with
     * codes 3 and 4.
     */
    public static void showNotConnectedDialog(PlayListOnAli activity) {
        DialogBuilderOrText builder = new DialogBuilderOrText(activity);
        builder.setCancelable(true);
        ((AlertParams) builder.paramsOrText).mIconId = R.drawable.ic_no_internet;
        builder.setTitle("Belum Terhubung");
        builder.setMessage("Sepertinya kamu masih belum terhubung dengan jaringan internet");
        builder.setPositiveButton("Yes", new DialogButtonListener(activity, 3));
        builder.setNegativeButton("No", new DialogButtonListener(activity, 4));
        builder.create().show();
    }

    /**
     * Reads the static context, so that field must be set first. songList must not be null, since
     * its contents are copied into the controller's playlist. When called from onCreate, songList
     * holds the last load (none on a first open).
     */
    public static void initMusicService() {
        // Reads the static context, so it must be set first.
        MusicController controller = MusicController.getInstance(context);
        musicController = controller;
        controller.onlineMode = true;
        ArrayList playlist = MusicController.playlist;
        // With no controller playlist, nothing is copied and the controller keeps what it had.
        if (playlist != null) {
            playlist.clear();
            playlist.addAll(songList);
        }
        controller.notificationEnabled = true;
        // The notification's tap intent reopens this activity with the action "openplayer".
        Intent intent = new Intent(context, PlayListOnAli.class);
        intent.setAction("openplayer");

        // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions, and nothing
        // needs to change this intent later.
        controller.contentIntent = PendingIntent.getActivity(context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Shows a modal Loading dialog and runs SongListLoadTask on the shared thread pool, so it does
     * not queue behind other AsyncTasks on the default serial executor.
     */
    public final void loadSongs() {
        final ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading...");
        // Taps outside do not dismiss the dialog. Only TaskCallback is given a reference to it.
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        final SongListLoadTask task = new SongListLoadTask(new TaskCallback(this, progressDialog, 6));
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new Void[0]);
    }

    /**
     * Used when the screen comes back while something is playing. It copies the controller's song
     * and state into currentSong and fills the panel. It does nothing while the player is not
     * playing.
     */
    public static void refreshCurrentSong(PlayListOnAli activity) {
        if (MusicController.playerHolder.playerState.isPlaying()) {
            Song playingSong = musicController.currentSong;
            currentSong = playingSong;
            if (playingSong != null) {
                // Copies the controller's state onto the song so the list row shows it as playing.
                playingSong.playState = musicController.playbackState;
                activity.showSongInfo(playingSong);
                // A reopened screen takes the playing song's range and total time.
                int duration = MediaPlayerHolder.mediaPlayer.getDuration();
                progressSlider.setMax(duration);
                timeTotal.setText(formatDuration(duration));
                timeTotalBottom.setText(formatDuration(duration));
                updateSongInList(currentSong);
            }
        }
    }

    /**
     * Toggles playback and changes the button's icon to match. The view must be a PlayPauseView,
     * or the cast throws. The play branch starts currentSong, which onClick checks is not null
     * before calling here.
     */
    public static void playPauseEvent(View view) {
        if (MusicController.playerHolder.playerState.isPlaying()) {
            musicController.pause();
            PlayPauseView view1 = (PlayPauseView) view;
            view1.showPaused();
        } else {
            musicController.play(currentSong);
            PlayPauseView view1 = (PlayPauseView) view;
            view1.showPlaying();
        }
    }

    /**
     * Writes totalDuration, in milliseconds, to both progress labels through
     * DateUtils.formatElapsedTime, which takes seconds: 125000 becomes 125 and shows "02:05". It
     * first refreshes currentSong from the controller.
     */
    public final void updateProgress(int totalDuration) {
        try {
            currentSong = musicController.currentSong;
            String currentDuration = DateUtils.formatElapsedTime(totalDuration / 1000);
            long currentPosition = Long.valueOf(MediaPlayerHolder.mediaPlayer.getCurrentPosition()) / 1000;
            if (currentPosition != (int) currentPosition) {
                throw new ArithmeticException();
            }
            timeProgressBottom.setText(currentDuration);
            timeProgress.setText(currentDuration);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called on every switch to state 3. In count mode every call bumps failureCount. A loaded ad is
     * shown immediately. Otherwise a load starts only once the count reaches the threshold and
     * loading is allowed. With interstitialCount 3, calls one and two do nothing, call three
     * starts a load, and a later call shows the ad. In time mode this method only shows an ad; the
     * loading is started by adsManage.
     */
    public final void handleInterstitial() {
        if (AdConfig.adsEnabled && AdConfig.interstitialEnabled && AdConfig.interstitialActive) {
            if (AdConfig.interstitialByCount) {
                int count = ++interstitialManager.failureCount;
                if (interstitialManager.isReady) {
                    interstitialManager.showIfReady(this);
                } else if (count >= AdConfig.interstitialCount && interstitialManager.canShow) {
                    interstitialManager.scheduleLoad(context,
                            AdConfig.interstitialUnitId,
                            false,
                            false,
                            0,
                            0);
                }
            } else {
                if (interstitialManager.isReady) {
                    interstitialManager.showIfReady(this);
                }
            }
        }
    }

    /**
     * Resets the slider and progress labels to zero, then fills the title, album and lyrics fields
     * in both the full panel and the bottom bar.
     */
    public final void showSongInfo(Song playingSong) {
        PlayListOnAli.currentSong = playingSong;
        progressSlider.setValue(0);
        progressSlider.setMin(0);
        updateProgress(0);
        songNameText.setText(playingSong.title);
        // From API 24 (N) on, HtmlCompat parses the lyrics HTML. Older versions use the
        // one-argument Html.fromHtml. In both cases the scrolling movement method lets long lyrics
        // scroll inside the text view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            lyricsText.setText(HtmlCompat.fromHtml(playingSong.lyrics));
            lyricsText.setMovementMethod(new ScrollingMovementMethod());
        } else {
            lyricsText.setText(Html.fromHtml(playingSong.lyrics));
            lyricsText.setMovementMethod(new ScrollingMovementMethod());
        }
        songAlbumText.setText(playingSong.album);
        bottomSongNameText.setText(playingSong.title);
        bottomSongAlbumText.setText(playingSong.album);
    }





    /**
     * The order matters. The request queue and context come first, then stored settings, the
     * controller, the views, the endpoint switch and the network check that may call loadContent.
     * adsManage and the back handler come last.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ali_activity_music);




        // Creates the shared request queue before any request is added to it.
        RequestQueue.ensureCreated(this);
        context = getApplicationContext();

        // For variants 2 to 7, each of three stores is read into Mp3PlaylistHelper if its key
        // exists. Otherwise the current in-memory default is written, so later launches find it.
        // savedInt is one field shared by all variants. Any other value skips every store.
        switch (MP3MainActivity.sharedCount) {
            case 2: {
                Mp3PlaylistHelper.firstComePrefs2 = getSharedPreferences("nameFirstCome2", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.firstComePrefs2.contains("keyFirstCome2")) {
                    Mp3PlaylistHelper.firstCome2 = Mp3PlaylistHelper.firstComePrefs2.getBoolean("keyFirstCome2", false);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.firstComePrefs2.edit();
                    editor.putBoolean("keyFirstCome2", Mp3PlaylistHelper.firstCome2);
                    editor.apply();
                }
                Mp3PlaylistHelper.intPrefs2 = getSharedPreferences("nameInt2", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.intPrefs2.contains("keyInt2")) {
                    Mp3PlaylistHelper.savedInt = Mp3PlaylistHelper.intPrefs2.getInt("keyInt2", 0);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.intPrefs2.edit();
                    editor.putInt("keyInt2", Mp3PlaylistHelper.savedInt);
                    editor.apply();
                }
                Mp3PlaylistHelper.randomPrefs2 = getSharedPreferences("prefs2", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.randomPrefs2.contains("randomNumbers2")) {
                    Mp3PlaylistHelper.randomNumbers2 = Mp3PlaylistHelper.randomPrefs2.getString("randomNumbers2", "");
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.randomPrefs2.edit();
                    // On a first run, the variant's random list is encoded and stored. Later runs
                    // reload that same string.
                    Mp3PlaylistHelper.randomNumbers2 = Mp3PlaylistHelper.encoder2.encode(Mp3PlaylistHelper.randomList2);
                    editor.putString("randomNumbers2", Mp3PlaylistHelper.randomNumbers2);
                    editor.apply();
                }
                break;
            }
            case 3: {
                Mp3PlaylistHelper.firstComePrefs3 = getSharedPreferences("nameFirstCome3", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.firstComePrefs3.contains("keyFirstCome3")) {
                    Mp3PlaylistHelper.firstCome3 = Mp3PlaylistHelper.firstComePrefs3.getBoolean("keyFirstCome3", false);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.firstComePrefs3.edit();
                    editor.putBoolean("keyFirstCome3", Mp3PlaylistHelper.firstCome3);
                    editor.apply();
                }
                Mp3PlaylistHelper.intPrefs3 = getSharedPreferences("nameInt3", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.intPrefs3.contains("keyInt3")) {
                    Mp3PlaylistHelper.savedInt = Mp3PlaylistHelper.intPrefs3.getInt("keyInt3", 0);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.intPrefs3.edit();
                    editor.putInt("keyInt3", Mp3PlaylistHelper.savedInt);
                    editor.apply();
                }
                Mp3PlaylistHelper.randomPrefs3 = getSharedPreferences("prefs3", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.randomPrefs3.contains("randomNumbers3")) {
                    Mp3PlaylistHelper.randomNumbers3 = Mp3PlaylistHelper.randomPrefs3.getString("randomNumbers3", "");
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.randomPrefs3.edit();
                    Mp3PlaylistHelper.randomNumbers3 = Mp3PlaylistHelper.encoder3.encode(Mp3PlaylistHelper.randomList3);
                    editor.putString("randomNumbers3", Mp3PlaylistHelper.randomNumbers3);
                    editor.apply();
                }
                break;
            }
            case 4: {
                Mp3PlaylistHelper.firstComePrefs4 = getSharedPreferences("nameFirstCome4", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.firstComePrefs4.contains("keyFirstCome4")) {
                    Mp3PlaylistHelper.firstCome4 = Mp3PlaylistHelper.firstComePrefs4.getBoolean("keyFirstCome4", false);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.firstComePrefs4.edit();
                    editor.putBoolean("keyFirstCome4", Mp3PlaylistHelper.firstCome4);
                    editor.apply();
                }
                Mp3PlaylistHelper.intPrefs4 = getSharedPreferences("nameInt4", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.intPrefs4.contains("keyInt4")) {
                    Mp3PlaylistHelper.savedInt = Mp3PlaylistHelper.intPrefs4.getInt("keyInt4", 0);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.intPrefs4.edit();
                    editor.putInt("keyInt4", Mp3PlaylistHelper.savedInt);
                    editor.apply();
                }
                Mp3PlaylistHelper.randomPrefs4 = getSharedPreferences("prefs4", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.randomPrefs4.contains("randomNumbers4")) {
                    Mp3PlaylistHelper.randomNumbers4 = Mp3PlaylistHelper.randomPrefs4.getString("randomNumbers4", "");
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.randomPrefs4.edit();
                    Mp3PlaylistHelper.randomNumbers4 = Mp3PlaylistHelper.encoder4.encode(Mp3PlaylistHelper.randomList4);
                    editor.putString("randomNumbers4", Mp3PlaylistHelper.randomNumbers4);
                    editor.apply();
                }
                break;
            }
            case 5: {
                Mp3PlaylistHelper.firstComePrefs5 = getSharedPreferences("nameFirstCome5", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.firstComePrefs5.contains("keyFirstCome5")) {
                    Mp3PlaylistHelper.firstCome5 = Mp3PlaylistHelper.firstComePrefs5.getBoolean("keyFirstCome5", false);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.firstComePrefs5.edit();
                    editor.putBoolean("keyFirstCome5", Mp3PlaylistHelper.firstCome5);
                    editor.apply();
                }
                Mp3PlaylistHelper.intPrefs5 = getSharedPreferences("nameInt5", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.intPrefs5.contains("keyInt5")) {
                    Mp3PlaylistHelper.savedInt = Mp3PlaylistHelper.intPrefs5.getInt("keyInt5", 0);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.intPrefs5.edit();
                    editor.putInt("keyInt5", Mp3PlaylistHelper.savedInt);
                    editor.apply();
                }
                Mp3PlaylistHelper.randomPrefs5 = getSharedPreferences("prefs5", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.randomPrefs5.contains("randomNumbers5")) {
                    Mp3PlaylistHelper.randomNumbers5 = Mp3PlaylistHelper.randomPrefs5.getString("randomNumbers5", "");
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.randomPrefs5.edit();
                    Mp3PlaylistHelper.randomNumbers5 = Mp3PlaylistHelper.encoder5.encode(Mp3PlaylistHelper.randomList5);
                    editor.putString("randomNumbers5", Mp3PlaylistHelper.randomNumbers5);
                    editor.apply();
                }
                break;
            }
            case 6: {
                Mp3PlaylistHelper.firstComePrefs6 = getSharedPreferences("nameFirstCome6", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.firstComePrefs6.contains("keyFirstCome6")) {
                    Mp3PlaylistHelper.firstCome6 = Mp3PlaylistHelper.firstComePrefs6.getBoolean("keyFirstCome6", false);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.firstComePrefs6.edit();
                    editor.putBoolean("keyFirstCome6", Mp3PlaylistHelper.firstCome6);
                    editor.apply();
                }
                Mp3PlaylistHelper.intPrefs6 = getSharedPreferences("nameInt6", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.intPrefs6.contains("keyInt6")) {
                    Mp3PlaylistHelper.savedInt = Mp3PlaylistHelper.intPrefs6.getInt("keyInt6", 0);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.intPrefs6.edit();
                    editor.putInt("keyInt6", Mp3PlaylistHelper.savedInt);
                    editor.apply();
                }
                Mp3PlaylistHelper.randomPrefs6 = getSharedPreferences("prefs6", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.randomPrefs6.contains("randomNumbers6")) {
                    Mp3PlaylistHelper.randomNumbers6 = Mp3PlaylistHelper.randomPrefs6.getString("randomNumbers6", "");
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.randomPrefs6.edit();
                    Mp3PlaylistHelper.randomNumbers6 = Mp3PlaylistHelper.encoder6.encode(Mp3PlaylistHelper.randomList6);
                    editor.putString("randomNumbers6", Mp3PlaylistHelper.randomNumbers6);
                    editor.apply();
                }
                break;
            }
            case 7: {
                Mp3PlaylistHelper.firstComePrefs7 = getSharedPreferences("nameFirstCome7", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.firstComePrefs7.contains("keyFirstCome7")) {
                    Mp3PlaylistHelper.firstCome7 = Mp3PlaylistHelper.firstComePrefs7.getBoolean("keyFirstCome7", false);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.firstComePrefs7.edit();
                    editor.putBoolean("keyFirstCome7", Mp3PlaylistHelper.firstCome7);
                    editor.apply();
                }
                Mp3PlaylistHelper.intPrefs7 = getSharedPreferences("nameInt7", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.intPrefs7.contains("keyInt7")) {
                    Mp3PlaylistHelper.savedInt = Mp3PlaylistHelper.intPrefs7.getInt("keyInt7", 0);
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.intPrefs7.edit();
                    editor.putInt("keyInt7", Mp3PlaylistHelper.savedInt);
                    editor.apply();
                }
                Mp3PlaylistHelper.randomPrefs7 = getSharedPreferences("prefs7", Context.MODE_PRIVATE);
                if (Mp3PlaylistHelper.randomPrefs7.contains("randomNumbers7")) {
                    Mp3PlaylistHelper.randomNumbers7 = Mp3PlaylistHelper.randomPrefs7.getString("randomNumbers7", "");
                } else {
                    SharedPreferences.Editor editor = Mp3PlaylistHelper.randomPrefs7.edit();
                    Mp3PlaylistHelper.randomNumbers7 = Mp3PlaylistHelper.encoder7.encode(Mp3PlaylistHelper.randomList7);
                    editor.putString("randomNumbers7", Mp3PlaylistHelper.randomNumbers7);
                    editor.apply();
                }
                break;
            }
        }

        // Same read-or-seed rule as the variant stores: an existing flag overrides
        // SongAdapter.downloadEnabled, and a missing one is written from it.
        downloadPrefs = getSharedPreferences("nameDownload1", Context.MODE_PRIVATE);
        if (downloadPrefs.contains("keyDownload1")) {
            SongAdapter.downloadEnabled = downloadPrefs.getBoolean("keyDownload1", false);
        } else {
            SharedPreferences.Editor Mp3downloadSetting = downloadPrefs.edit();
            Mp3downloadSetting.putBoolean("keyDownload1", SongAdapter.downloadEnabled);
            Mp3downloadSetting.apply();
        }

        SharedPreferences preferences = getSharedPreferences("AlienSettings", Context.MODE_PRIVATE);
        // The current points are the fallback, so a missing key leaves it unchanged.
        RewardBalance.points = preferences.getInt("id", RewardBalance.points);
        categoryRecycler = findViewById(R.id.recCategori);
        // Fixed size lets RecyclerView skip re-measuring itself when item contents change.
        categoryRecycler.setHasFixedSize(true);
        LinearLayoutManager lLayout0 = new LinearLayoutManager(0);
        categoryRecycler.setLayoutManager(lLayout0);
        // The list the load task fills, so loadContent empties it before each load.
        songList = SongRepository.songList;
        categoryList = new ArrayList();


        // initMusicService and the PendingIntent read this static field, so it must hold a context
        // before the next call.
        context = this;
        // Copies songList into the controller's playlist. Here songList is the repository list
        // from the last load.
        initMusicService();
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(getString(R.string.app_name));

        lyricsText = findViewById(R.id.txtlirik);
        playPauseButton = findViewById(R.id.btn_play);
        ImageView img_bottom_albArt = findViewById(R.id.img_bottom_albArt);
        RelativeLayout laycat = findViewById(R.id.laycat);
        laycat.setVisibility(View.GONE);


        repeatButton = findViewById(R.id.btulangi);
        // Both toggles start with their off icon and the tag "white". PlayListAliClickListener
        // handles their clicks with codes 4 and 0.
        repeatButton.setBackground(getResources().getDrawable(R.drawable.ic_repeat_off));
        repeatButton.setTag("white");
        repeatButton.setOnClickListener(new PlayListAliClickListener(this, 4));


        shuffleButton = findViewById(R.id.shuffleimage);
        shuffleButton.setBackground(getResources().getDrawable(R.drawable.ic_shuffle_off));
        shuffleButton.setTag("white");
        shuffleButton.setOnClickListener(new PlayListAliClickListener(this, 0));


        backwardButton = findViewById(R.id.btn_backward);
        forwardButton = findViewById(R.id.btn_forward);
        progressSlider = findViewById(R.id.audio_progress_control);
        LineProgress lineProgress = findViewById(R.id.lineProgress);
        playPauseLoadingLayout = findViewById(R.id.pgPlayPauseLayout);
        timeProgress = findViewById(R.id.slidepanel_time_progress);
        timeTotal = findViewById(R.id.slidepanel_time_total);
        timeProgressBottom = findViewById(R.id.slidepanel_time_progress_bottom);
        timeTotalBottom = findViewById(R.id.slidepanel_time_total_bottom);


        // Forward, backward and play clicks go to onClick in this class.
        backwardButton.setOnClickListener(this);
        forwardButton.setOnClickListener(this);
        playPauseButton.setOnClickListener(this);


        playPauseLoadingLayout.setOnClickListener(new PlayListAliClickListener(this, 1));


        // The button starts in the paused look until a playback state arrives.
        playPauseButton.showPaused();


        // Only ADMOB does any work. adProvider must not be null, because a switch on a null String
        // throws.
        switch (networkUtils.adProvider) {
            case ("STARTAPP"):
                break;
            case ("GOOGLE-ADS"):
                break;
            case ("APPLOVIN-D"):
                break;
            case ("APPLOVIN-D-NB"):
                break;
            case ("APPLOVIN-M"):
                break;
            case ("APPLOVIN-M-NB"):
                break;
            case ("MOPUB"):
                break;
            case ("ADMOB"):
                // AdMob is the only provider that sets up the Google Mobile Ads SDK here. It is
                // initialized twice, with AdsInitializer codes 2 and 0.
                MobileAds.initialize(this, new AdsInitializer(2));
                MobileAds.initialize(this, new AdsInitializer(0));
                boolean isAlien = "ALIEN-V".equals("ALIEN-V");
                break;

            case ("IRON"):
                break;
            case ("UNITY"):
                break;
            case ("FACEBOOK"):
                break;
            case ("ALIEN-M"):
                break;

        }


        RelativeLayout layAds = findViewById(R.id.layAds);
        songNameText = findViewById(R.id.text_songName);
        songAlbumText = findViewById(R.id.text_songAlb);
        bottomSongNameText = findViewById(R.id.txt_bottom_SongName);
        bottomSongAlbumText = findViewById(R.id.txt_bottom_SongAlb);


        slidingLayout = findViewById(R.id.sliding_layout_2);
        slideBottomView = findViewById(R.id.slideBottomView);
        slideBottomView.setVisibility(View.VISIBLE);

        // Tapping the bottom bar is handled by PlayListAliClickListener with code 2.
        slideBottomView.setOnClickListener(new PlayListAliClickListener(this, 2));

        // The range stays at zero until refreshCurrentSong sets it from the track's duration.
        // Slider changes come back through the ValueChangeListener this class implements.
        progressSlider.setMax(0);
        progressSlider.setOnValueChangedListener(this);

        // Adds the slide listener to the panel's listener list while holding that list's lock.
        PanelSlideListener panelListener = new PanelSlideListener(this, 1);
        synchronized (slidingLayout.panelSlideListeners) {
            slidingLayout.panelSlideListeners.add(panelListener);
        }

        musicListView = findViewById(R.id.musicList_recyclerView);
        musicListView.setHasFixedSize(true);
        GridLayoutManager mLayoutManager = new GridLayoutManager();
        musicListView.setLayoutManager(mLayoutManager);
        // Starts empty. updateSongInList later works on the adapter's own songs list, not on
        // songList.
        songAdapter = new SongAdapter(context, new ArrayList<>());
        musicListView.setAdapter(songAdapter);

        // Download actions from the adapter go to the same callback type the constructor registers
        // for the permission result.
        songAdapter.listener = new StoragePermissionCallback(this);


        EditText edt_search_text = findViewById(R.id.edt_search_text);
        // Search typing is handled by SearchTextWatcher with code 1.
        edt_search_text.addTextChangedListener(new SearchTextWatcher(this, 1));


        visualizer = findViewById(R.id.visualizer_bar);

        // Decodes the song endpoint and the allowed package name for the current variant. This
        // must come before the package check and loadContent, both of which read these values.
        switch (MP3MainActivity.sharedCount) {
            case 2:
                MP3MainActivity.sharedMessage = StringDecoder.decode(AppStrings.encodedUrl2);
                AppStrings.packageName2 = StringDecoder.decode(AppStrings.encodedPackage2);
                break;
            case 3:
                MP3MainActivity.sharedMessage = StringDecoder.decode(AppStrings.encodedUrl3);
                AppStrings.packageName3 = StringDecoder.decode(AppStrings.encodedPackage3);
                break;
            case 4:
                MP3MainActivity.sharedMessage = StringDecoder.decode(AppStrings.encodedUrl4);
                AppStrings.packageName4 = StringDecoder.decode(AppStrings.encodedPackage4);
                break;
            case 5:
                MP3MainActivity.sharedMessage = StringDecoder.decode(AppStrings.encodedUrl5);
                AppStrings.packageName5 = StringDecoder.decode(AppStrings.encodedPackage5);
                break;
            case 6:
                MP3MainActivity.sharedMessage = StringDecoder.decode(AppStrings.encodedUrl6);
                AppStrings.packageName6 = StringDecoder.decode(AppStrings.encodedPackage6);
                break;
            case 7:
                MP3MainActivity.sharedMessage = StringDecoder.decode(AppStrings.encodedUrl7);
                AppStrings.packageName7 = StringDecoder.decode(AppStrings.encodedPackage7);
                break;
            default: {
                String encodedUrl = AppStrings.encodedUrl2;
                break;
            }
        }


        // With a connection, the config is requested here. loadContent then skips its own request
        // if this one has set loaded.
        if (NetworkUtils.isNetworkConnected(this)) {
            networkUtils.requestConfig(this);
            // The app only runs when one of the decoded package names matches its own
            if (!"com.talvirix.djaitakattajkt48viral".equals(AppStrings.packageName2)
                    && !"com.talvirix.djaitakattajkt48viral".equals(AppStrings.packageName3)
                    && !"com.talvirix.djaitakattajkt48viral".equals(AppStrings.packageName4)
                    && !"com.talvirix.djaitakattajkt48viral".equals(AppStrings.packageName5)
                    && !"com.talvirix.djaitakattajkt48viral".equals(AppStrings.packageName6)
                    && !"com.talvirix.djaitakattajkt48viral".equals(AppStrings.packageName7)) {
                // On a package mismatch, only a warning dialog with Close (code 0) is shown, and
                // no content is loaded.
                DialogBuilderOrText alert = new DialogBuilderOrText(this);
                alert.setCancelable(true);
                ((AlertParams) alert.paramsOrText).mIconId = R.drawable.ic_baseline_warning_24;
                alert.setTitle(getString(R.string.wrong_pn));
                alert.setMessage(getString(R.string.wrong_pn_description));
                alert.setPositiveButton("Close", new DialogButtonListener(this, 0));
                alert.create().show();
            } else {
                loadContent();
            }

        } else {
            // Offline: nothing is loaded, and the Yes and No answers go to DialogButtonListener
            // with codes 1 and 2.
            DialogBuilderOrText builder = new DialogBuilderOrText(this);
            builder.setCancelable(true);
            ((AlertParams) builder.paramsOrText).mIconId = R.drawable.ic_no_internet;
            builder.setTitle("Masalah Jaringan Internet");
            builder.setMessage("Kamu harus terhubung ke dengan jaringan internet. Sudah terhubung Internet?");
            builder.setPositiveButton("Yes", new DialogButtonListener(this, 1));
            builder.setNegativeButton("No", new DialogButtonListener(this, 2));
            builder.create().show();
        }

        // Runs whether or not a connection or content is available.
        adsManage();


        // Back presses go to BackPressHandler, registered as enabled with code 2, and it is
        // removed automatically when this activity is destroyed.
        onBackPressedDispatcher.addCallback(this, new BackPressHandler(this,
                true, 2));
    }

    /**
     * In count mode a load starts only if failureCount has already reached the threshold. In time
     * mode the load is always requested, with interstitialDelay passed for both delay arguments.
     */
    private void adsManage() {
        if (AdConfig.adsEnabled && AdConfig.interstitialEnabled
                && AdConfig.interstitialActive) {
            if (AdConfig.interstitialByCount) {
                if (interstitialManager.failureCount >= AdConfig.interstitialCount && interstitialManager.canShow) {
                    interstitialManager.scheduleLoad(context,
                            AdConfig.interstitialUnitId,
                            false,
                            false,
                            0,
                            0);
                }
            } else {
                interstitialManager.scheduleLoad(context,
                        AdConfig.interstitialUnitId,
                        true,
                        true,
                        AdConfig.interstitialDelay,
                        AdConfig.interstitialDelay);
            }
        }

    }

    @Override
    public final void onDestroy() {
        // Destroys the banner so its view stops loading and is released with the activity.
        BaseAdView adView = bannerManager.bannerView;
        if (adView != null) {
            adView.destroy();
        }
        if (interstitialManager.loadedAd != null) {
            interstitialManager.loadedAd = null;
        }
        // The native ad view is cast to the small template to reach its NativeAd, whose engine is
        // destroyed.
        TemplateNativeSmallNative nativeTemplate = (TemplateNativeSmallNative) nativeAdHolder.adView;
        if (nativeTemplate != null) {
            NativeAd nativeAd = nativeTemplate.nativeAd;
            try {
                nativeAd.engine.destroy();
            } catch (RemoteException e) {
                // A remote failure while destroying the native ad is only logged, and teardown
                // continues.
                AdsLogger.logError("", e);
            }
        }
        try {
            if (musicController != null) {
                // Detaches from the controller so callbacks do not reach a destroyed activity's
                // views.
                musicController.listener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Empties the shared repository list too. songList must not be null here.
        songList.clear();
        super.onDestroy();
    }



    @Override
    public final void onResume() {
        // Resumes the banner together with the activity, matching the pause in onPause.
        BaseAdView adView = bannerManager.bannerView;
        if (adView != null) {
            adView.resume();
        }
        super.onResume();
    }

    /**
     * Registers as the controller's listener only while visible. onStop clears it, so state
     * callbacks arrive only between onStart and onStop.
     */
    @Override
    public final void onStart() {
        super.onStart();
        try {
            if (musicController != null) {
                musicController.listener = this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        try {
            if (musicController != null) {
                musicController.listener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public final void onPause() {
        BaseAdView adView = bannerManager.bannerView;
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /**
     * Maps incoming states to the song's playState: none, stopped and buffering store none, paused
     * stores paused, and playing stores playing. Other values are ignored. The button and loading
     * views change before the null check, so they update even when there is no current song.
     */
    public final void updatePlaybackState(int i) {
        // Logs each incoming state with its number attached.
        RequestQueue.logDebug("updatePlaybackState: ", null, PrefixNumberJoiner.join("", i));
        // The values are android.media.session.PlaybackState constants.
        switch (i) {
            case PlaybackState.STATE_NONE:
                // For state none no view changes, and with no song the method returns at once.
                if (currentSong == null) return;
                currentSong.playState = PlaybackState.STATE_NONE;
                updateSongInList(currentSong);
                break;
            case PlaybackState.STATE_STOPPED:
                // Stopping hides the spinner, shows the play icon and moves the slider back to
                // zero.
                playPauseLoadingLayout.setVisibility(View.INVISIBLE);
                playPauseButton.showPaused();
                progressSlider.setValue(0);
                if (currentSong == null) return;
                currentSong.playState = PlaybackState.STATE_NONE;
                updateSongInList(currentSong);
                break;
            case PlaybackState.STATE_PAUSED:
                playPauseLoadingLayout.setVisibility(View.INVISIBLE);
                playPauseButton.showPaused();
                if (currentSong == null) return;
                currentSong.playState = PlaybackState.STATE_PAUSED;
                updateSongInList(currentSong);
                break;

            case PlaybackState.STATE_PLAYING:
                playPauseLoadingLayout.setVisibility(View.INVISIBLE);
                playPauseButton.showPlaying();
                if (currentSong == null) return;

                currentSong.playState = PlaybackState.STATE_PLAYING;
                updateSongInList(currentSong);
                // Only the switch to playing counts toward an interstitial.
                handleInterstitial();
                break;
            case PlaybackState.STATE_BUFFERING:
                // While buffering the spinner is shown, and the song is marked as none rather than
                // playing.
                playPauseLoadingLayout.setVisibility(View.VISIBLE);
                if (currentSong == null) return;
                currentSong.playState = PlaybackState.STATE_NONE;
                updateSongInList(currentSong);
                break;
        }
    }

    public void closeDialog(View view) {

    }

    /**
     * Dispatches by view id. Forward and backward go straight to the controller, while play needs
     * a current song.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btn_forward) {
            musicController.next();

        } else if (id == R.id.btn_backward) {
            musicController.previous();

        } else if (id == R.id.btn_play) {
            if (currentSong == null) return;
            playPauseEvent(view);
        }
    }

    /**
     * Opens the Play Store listing with ACTION_VIEW. startActivity throws
     * ActivityNotFoundException if no app can handle it.
     */
    public void ratedialog(View view) {
        Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri
                .parse("https://play.google.com/store/apps/details?id=com.talvirix.djaitakattajkt48viral"));
        startActivity(intent1);
    }

    /**
     * Sends the shareit text and the listing address as plain text, so the user picks the target
     * app.
     */
    public void shareialog(View view) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_SEND);
        i.putExtra(Intent.EXTRA_TEXT,
                getResources().getString(R.string.shareit)
                        + " https://play.google.com/store/apps/details?id=com.talvirix.djaitakattajkt48viral");
        i.setType("text/plain");
        startActivity(i);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 17326 is examined, and each result case is handled separately.
        if (requestCode == 17326) {
            switch (resultCode) {
                case RESULT_OK:
                    if (resultCode != RESULT_OK) {
                        Toast.makeText(this, "RESULT_OK" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_OK  :", "" + resultCode);
                    }
                    break;
                case RESULT_CANCELED:
                    if (resultCode != RESULT_CANCELED) {
                        Toast.makeText(this, "RESULT_CANCELED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_CANCELED  :", "" + resultCode);
                    }
                    break;
                case 1:
                    if (resultCode != 1) {
                        Toast.makeText(this, "RESULT_IN_APP_UPDATE_FAILED" + resultCode, Toast.LENGTH_LONG).show();
                        Log.d("RESULT_IN_APP_FAILED:", "" + resultCode);
                    }

                    break;

            }
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request 114 is handled only when the first permission was granted.
        if (requestCode == 114 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Up to API 30 (R) the folder goes under the public Downloads directory. Above that,
            // where scoped storage bars the storage root, it goes under this app's own Downloads
            // directory. Both are named after the app.
            downloadDir = Build.VERSION.SDK_INT <= Build.VERSION_CODES.R
                    ? new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name))
                    : new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) + "/" + getString(R.string.app_name));
            // Created on the first grant. Later grants find the folder already there.
            if (!downloadDir.exists()) {
                downloadDir.mkdirs();
            }
        }
    }

}
