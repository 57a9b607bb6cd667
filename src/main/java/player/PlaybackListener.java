package player;

import model.Song;

/** Screen side of the online player: told of state changes, the song shown and the position. */
public interface PlaybackListener {
    /** 0 none, 1 stopped, 2 paused, 3 playing, 6 buffering. */
    void updatePlaybackState(int state);

    void showSongInfo(Song song);

    void updateProgress(int position);
}
