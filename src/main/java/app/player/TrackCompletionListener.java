/*
 * Handles the end of a track on the shared player. It replays the track when repeatCurrent is set,
 * otherwise moves on unless the last track ended, and in every case reports onPlaybackCompleted if
 * a listener is set. MusicPlayer.instance and its currentTrack must be set.
 */
package app.player;

import android.media.MediaPlayer;

public final class TrackCompletionListener implements
                                           MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        // The finished track no longer shows as playing; a repeat or the next track is marked by
        // its own start.
        MusicPlayer.instance.currentTrack.playbackState = MusicPlayer.instance.stoppedState;
        if (MusicPlayer.instance.repeatCurrent) {
            MusicPlayer.instance.playCurrent();
            if (MusicPlayer.instance.listener != null)
                MusicPlayer.instance.listener
                        .onStateChanged(MusicPlayer.instance.playingState);
        } else if (MusicPlayer.instance.currentIndex != MusicPlayer.instance.playlist.size() - 1) {
            MusicPlayer.instance.currentIndex++;
            MusicPlayer.instance.playCurrent();
            if (MusicPlayer.instance.listener != null) {
                MusicPlayer.instance.listener
                        .onStateChanged(MusicPlayer.instance.playingState);
                MusicPlayer.instance.listener
                        .onStateChanged(MusicPlayer.instance.nextState);
            }
        }
        if (MusicPlayer.instance.listener != null)
            MusicPlayer.instance.listener.onPlaybackCompleted();
    }
}
