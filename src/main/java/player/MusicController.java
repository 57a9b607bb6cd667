/*
 * Singleton that streams songs from their url through MediaPlayerHolder's player and drives the
 * online player screen. play resets the player and prepares it asynchronously. onPrepared starts
 * playback, sizes PlayListOnAli's slider and time labels, and starts AudioStreamingService when
 * notifications are on. While a song plays, a main-thread tick pushes the position to the slider
 * and the listener once a second. next, previous and completion walk the static playlist and find
 * the current song by identity or url.
 */
package player;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.media.session.PlaybackState;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.audiostream.AudioStreamingService;

import java.util.ArrayList;
import java.util.Random;

import app.settings.PlayerPrefs;
import model.Song;

/**
 * Streams the online songs with the one MediaPlayer of MediaPlayerHolder. Each state change
 * (a PlaybackState: buffering, playing, paused, stopped) is stored in playbackState and told to the
 * listener. next() and completion honour PlayerPrefs shuffle and repeat.
 */
public final class MusicController implements MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {
    public static MusicController instance;
    /**
     * Holds Song objects; next, previous and indexOfCurrent cast each element to Song.
     */
    public static final ArrayList playlist = new ArrayList();
    public static MediaPlayerHolder playerHolder;

    public final Context context;
    public boolean onlineMode;
    public boolean notificationEnabled;
    public PendingIntent contentIntent;
    public Song currentSong;
    public int playbackState;
    public PlaybackListener listener;
    /**
     * A main-looper handler, so the tick touches views on the UI thread whichever thread posts it.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Random random = new Random();
    private final Runnable progressTick = new Runnable() {
        @Override
        public void run() {
            MediaPlayer player = MediaPlayerHolder.mediaPlayer;
            // The tick stops rescheduling itself once nothing plays, so a leftover post ends
            // without updating anything.
            if (playbackState != PlaybackState.STATE_PLAYING || !player.isPlaying()) {
                return;
            }
            int position = player.getCurrentPosition();
            if (PlayListOnAli.progressSlider != null) {
                PlayListOnAli.progressSlider.setValue(position);
            }
            if (listener != null) {
                listener.updateProgress(position);
            }
            // Positions are in milliseconds, matching the slider maximum that onPrepared sets to
            // the duration.
            handler.postDelayed(this, 1000);
        }
    };

    private MusicController(Context context) {
        this.context = context;
        playerHolder = new MediaPlayerHolder();
        MediaPlayer player = MediaPlayerHolder.mediaPlayer;
        player.setOnPreparedListener(this);
        player.setOnCompletionListener(this);
        player.setOnErrorListener(this);
    }

    public static MusicController getInstance(Context context) {
        if (instance == null) {
            // Keeps the application context, so the singleton holds no activity.
            instance = new MusicController(context.getApplicationContext());
        }
        return instance;
    }

    /** Resumes the paused current song; any other song is streamed from its url. */
    public void play(Song song) {
        MediaPlayer player = MediaPlayerHolder.mediaPlayer;
        // This compares references: the same song in a different object is streamed again from the
        // start.
        if (song == currentSong && playbackState == PlaybackState.STATE_PAUSED) {
            player.start();
            setState(PlaybackState.STATE_PLAYING);
            // The slider and time labels follow playback again.
            handler.post(progressTick);
            return;
        }
        currentSong = song;
        // Removed before reset, so no tick runs for the old song.
        handler.removeCallbacks(progressTick);
        // reset returns the player to the idle state, which setDataSource needs, whatever state
        // the player was in.
        player.reset();
        try {
            player.setDataSource(song.url);
        } catch (Exception e) {
            Log.e("MusicController", "play: " + e.getMessage());
            // An unusable url leaves the player idle and marks the song stopped; nothing is
            // prepared.
            setState(PlaybackState.STATE_STOPPED);
            return;
        }
        setState(PlaybackState.STATE_BUFFERING);
        // Preparation runs in the background, and onPrepared or onError follows.
        player.prepareAsync();
    }

    public void pause() {
        MediaPlayer player = MediaPlayerHolder.mediaPlayer;
        if (player.isPlaying()) {
            player.pause();
            handler.removeCallbacks(progressTick);
            setState(PlaybackState.STATE_PAUSED);
        }
    }

    /** Plays the following song (a random other one in shuffle mode), wrapping at the end. */
    public void next() {
        int size = playlist.size();
        if (size == 0) {
            return;
        }
        int index = indexOfCurrent();
        if ("1".equals(PlayerPrefs.shuffleMode) && size > 1) {
            // Any song but the current one.
            int pick = random.nextInt(index < 0 ? size : size - 1);
            index = index >= 0 && pick >= index ? pick + 1 : pick;
        } else {
            // A missing current song gives -1, so this starts at index 0.
            index = (index + 1) % size;
        }
        playAndShow((Song) playlist.get(index));
    }

    /** Plays the song before the current one, wrapping at the start. */
    public void previous() {
        int size = playlist.size();
        if (size == 0) {
            return;
        }
        int index = indexOfCurrent();
        // Index 0, or a missing song, goes to the last song.
        index = index <= 0 ? size - 1 : index - 1;
        playAndShow((Song) playlist.get(index));
    }

    @Override
    public void onPrepared(MediaPlayer player) {
        player.start();
        int duration = player.getDuration();
        if (PlayListOnAli.progressSlider != null) {
            PlayListOnAli.progressSlider.setMax(duration);
            PlayListOnAli.timeTotal.setText(PlayListOnAli.formatDuration(duration));
            PlayListOnAli.timeTotalBottom.setText(PlayListOnAli.formatDuration(duration));
        }
        setState(PlaybackState.STATE_PLAYING);
        handler.post(progressTick);
        if (notificationEnabled) {
            // Starting the running service again reruns its onStartCommand, which refreshes the
            // notification for the new song.
            context.startService(new Intent(context, AudioStreamingService.class));
        }
    }

    /** Repeat mode plays the same song again; otherwise the next one starts. */
    @Override
    public void onCompletion(MediaPlayer player) {
        handler.removeCallbacks(progressTick);
        // Repeat keeps the state as playing and tells the listener nothing, since the same song
        // goes on.
        if ("1".equals(PlayerPrefs.repeatMode)) {
            player.seekTo(0);
            player.start();
            handler.post(progressTick);
            return;
        }
        setState(PlaybackState.STATE_STOPPED);
        // Shuffle mode applies here too, and at the end of the list playback wraps to the first
        // song.
        next();
    }

    @Override
    public boolean onError(MediaPlayer player, int what, int extra) {
        Log.e("MusicController", "stream error " + what + "/" + extra);
        handler.removeCallbacks(progressTick);
        setState(PlaybackState.STATE_STOPPED);
        // Returning true marks the error as handled, so MediaPlayer does not also call
        // onCompletion, which would skip to the next song.
        return true;
    }

    private void playAndShow(Song song) {
        play(song);
        if (listener != null) {
            listener.showSongInfo(song);
        }
    }

    private int indexOfCurrent() {
        int index = playlist.indexOf(currentSong);
        // indexOf matches by equals, which Song leaves as identity, so a copy of the current song
        // is found by its url instead.
        if (index == -1 && currentSong != null) {
            for (int i = 0; i < playlist.size(); i++) {
                if (((Song) playlist.get(i)).url.equals(currentSong.url)) {
                    return i;
                }
            }
        }
        return index;
    }

    private void setState(int state) {
        playbackState = state;
        if (listener != null) {
            listener.updatePlaybackState(state);
        }
    }
}
