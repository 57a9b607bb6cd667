/*
 * A singleton that plays a list of asset Tracks through one static MediaPlayer, keeping the
 * current index, pause position and repeat flag. Resume, play and skip calls first give an
 * interstitial ad a chance through showAdIfNeeded. When there is a track to play, they re-prepare
 * the track at currentIndex with prepareCurrent, start it and report the int state constants to
 * listener. getInstance installs TrackCompletionListener and SeekCompleteListener, which handle
 * track ends and restart after seeks. getInstance must run first, because it supplies the context
 * used to open assets.
 */
package app.player;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import app.config.AdConfig;

import java.io.IOException;
import java.util.ArrayList;

import app.ads2.InterstitialAdManager;

public final class MusicPlayer implements PlaybackListener {
    public static volatile MusicPlayer instance;
    /**
     * Shared by all callers; prepareCurrent creates a new one only when this is null, and
     * otherwise resets and reuses it.
     */
    public static MediaPlayer mediaPlayer = new MediaPlayer();
    public static final InterstitialAdManager sharedInterstitialManager = new InterstitialAdManager();

    /**
     * Codes passed to PlaybackListener.onStateChanged: 3 playing, 1 stopped, 2 paused, 10 next, 9
     * previous.
     */
    public final int playingState = 3,
            stoppedState = 1, pausedState = 2, nextState = 10, previousState = 9;
    public final ArrayList playlist = new ArrayList();
    public final ArrayList matchedSongs = new ArrayList();
    /**
     * currentIndex must be a valid playlist index before any play call; pausePosition is in
     * milliseconds, as MediaPlayer reports positions.
     */
    public int currentIndex, pausePosition = 0;
    public Track currentTrack;
    public Class activityClass;
    public Context context;
    public Activity activity;
    public boolean repeatCurrent = false, paused = false;
    public PlaybackListener listener;

    public MusicPlayer() {

    }

    public static MusicPlayer getInstance(Context context) {
        if (instance == null) {
            synchronized (MusicPlayer.class) {
                if (instance == null) {
                    instance = new MusicPlayer();
                    // Only the first call stores its context; later calls keep that one and ignore
                    // their argument.
                    instance.context = context;
                    new Handler(context.getMainLooper());
                    if (instance.listener != null)
                        instance.listener
                                .onStateChanged(0);
                }
            }
        }
        // These run on every call, so the completion and seek listeners are set again each time
        // getInstance is used.
        mediaPlayer.setOnCompletionListener(new TrackCompletionListener());
        mediaPlayer.setOnSeekCompleteListener(new SeekCompleteListener());
        return instance;
    }

    public static boolean isPlaying() {
        return mediaPlayer.isPlaying();
    }

    /**
     * This returns unless all three ad flags are on. In count mode each call increments
     * failureCount. If no ad is ready, a load is scheduled with the fallback activity, but only
     * once the count reaches interstitialCount and canShow is true. Outside count mode an ad is shown only
     * when one is ready.
     */
    public static void showAdIfNeeded(Activity preferred, Activity fallback) {
        if (!AdConfig.adsEnabled || !AdConfig.interstitialEnabled || !AdConfig.interstitialActive)
            return;
        if (AdConfig.interstitialByCount) {
            InterstitialAdManager manager = sharedInterstitialManager;
            manager.failureCount++;
            if (!manager.isReady) {
                if (manager.failureCount >= AdConfig.interstitialCount && manager.canShow)
                    manager.scheduleLoad(fallback, AdConfig.interstitialUnitId, false, false, 0L, 0L);
                return;
            }
        } else if (!sharedInterstitialManager.isReady) {
            return;
        }
        // Reached only when an ad is ready; it is shown over the preferred activity.
        sharedInterstitialManager.showIfReady(preferred);
    }

    public void pause() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
                // Read after pausing so resume can seek back to this point; nothing happens if the
                // player is not playing.
                pausePosition = mediaPlayer.getCurrentPosition();
                if (instance.listener != null)
                    instance.listener
                            .onStateChanged(instance.pausedState);
            }
        } catch (IllegalStateException e) {
            // isPlaying and pause throw IllegalStateException in player states that do not allow
            // them; the exception is only logged.
            e.printStackTrace();
        }
    }

    public final void resume() {
        showAdIfNeeded(activity, activity);
        try {
            // The track is prepared afresh, since a stopped or reset player cannot start without
            // prepare, and is then moved to pausePosition. When that seek completes,
            // SeekCompleteListener also calls start.
            currentTrack = (Track) playlist.get(currentIndex);
            prepareCurrent();
            mediaPlayer.seekTo(pausePosition);
            mediaPlayer.start();
            if (instance.listener != null) {
                instance.listener
                        .onStateChanged(instance.playingState);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        // The position must be read before stop; afterwards the player needs a new prepare, which
        // resume and playCurrent do through prepareCurrent.
        pausePosition = mediaPlayer.getCurrentPosition();
        mediaPlayer.stop();
        if (instance.listener != null)
            instance.listener.onStateChanged(instance.stoppedState);
    }

    public void playCurrent() {
        showAdIfNeeded(activity, activity);
        if (instance.listener != null) {
            // Paused is reported first only when something is already playing, so the listener
            // sees the old track end before the new one starts.
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                instance.listener
                        .onStateChanged(instance.pausedState);
        }
        try {
            currentTrack = (Track) playlist.get(currentIndex);
            prepareCurrent();
            mediaPlayer.start();
            if (instance.listener != null) {
                listener
                        .onTrackStarted(currentTrack);
                instance.listener
                        .onStateChanged(instance.playingState);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void prepareCurrent() throws IOException {
        // reset puts an existing player back in the idle state that setDataSource requires.
        if (mediaPlayer == null)
            mediaPlayer = new MediaPlayer();
        else
            mediaPlayer.reset();
        // openFd throws an IOException, passed on to the caller, when the path does not name an
        // asset.
        AssetFileDescriptor afd = context.getAssets().openFd(
                ((Track) playlist.get(currentIndex)).assetPath);
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        try {
            mediaPlayer.setDataSource(afd.getFileDescriptor(),
                    afd.getStartOffset(), afd.getLength());
        } finally {
            // Closed whether or not setDataSource succeeds.
            afd.close();
        }
        // prepare blocks until the track is ready, so callers can call start right after.
        mediaPlayer.prepare();
    }

    public void playPrevious() {
        showAdIfNeeded(activity, activity);
        // Paused is reported only when the index moves; at the first track nothing changes.
        if (instance.listener != null && currentIndex != 0) {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                instance.listener
                        .onStateChanged(instance.pausedState);
        }
        if (currentIndex != 0) {
            // From index 2 this moves to 1 and plays that track from its start.
            currentIndex--;
            try {
                currentTrack = (Track) playlist.get(currentIndex);
                prepareCurrent();
                mediaPlayer.start();
            } catch (IOException e) {
                // Nothing plays, so the listener is not told that a track started.
                e.printStackTrace();
                return;
            }
            if (instance.listener != null) {
                listener
                        .onPreviousTrack(currentTrack);
                instance.listener
                        .onStateChanged(instance.previousState);
            }
        }
    }

    public void playNext() {
        showAdIfNeeded(activity, activity);
        // Paused is reported only when the index moves; at the last track nothing changes.
        if (instance.listener != null && currentIndex != playlist.size() - 1) {
            if (mediaPlayer != null && mediaPlayer.isPlaying())
                instance.listener
                        .onStateChanged(instance.pausedState);
        }
        // With three tracks, index 1 moves to 2 and plays it; index 2 is already last, so nothing
        // happens and no callback fires.
        if (currentIndex != playlist.size() - 1) {
            currentIndex++;
            try {
                currentTrack = (Track) playlist.get(currentIndex);
                prepareCurrent();
                mediaPlayer.start();
            } catch (IOException e) {
                // Nothing plays, so the listener is not told that a track started.
                e.printStackTrace();
                return;
            }
            if (instance.listener != null) {
                listener
                        .onNextTrack(currentTrack);
                instance.listener
                        .onStateChanged(instance.nextState);
            }
        }
    }

    /**
     * MusicPlayer implements these callbacks itself but does nothing with them; reports go to the
     * listener field.
     */
    @Override
    public void onStateChanged(int toInt) {
    }

    @Override
    public void onTrackStarted(Track track) {

    }

    @Override
    public void onPreviousTrack(Track track) {

    }

    @Override
    public void onNextTrack(Track track) {

    }

    @Override
    public void onPlaybackCompleted() {

    }
}
