package songs;

import java.util.List;

/** Receives a loaded song list to show. */
public interface SongListCallback {
    void l(List list);
}
