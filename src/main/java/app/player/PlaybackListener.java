/*
 * Callbacks that MusicPlayer and TrackCompletionListener send when playback state changes or the
 * track switches.
 */
package app.player;

public interface PlaybackListener {
    public void onStateChanged(int type);

    public void onTrackStarted(Track track);

    public void onPreviousTrack(Track track);

    public void onNextTrack(Track track);

    public void onPlaybackCompleted();
}
