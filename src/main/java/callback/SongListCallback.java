package callback;

import java.util.ArrayList;

import model.Song;

/** Told by SongListLoadTask how the song list load ended. */
public interface SongListCallback {
    void onSongsLoaded(ArrayList<Song> list);

    void onLoadFailed();
}
