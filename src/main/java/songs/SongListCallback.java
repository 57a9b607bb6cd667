package songs;

import java.util.List;

/** Receives a loaded song list to show. */
public interface SongListCallback {
    void showSongList(List list);
}
