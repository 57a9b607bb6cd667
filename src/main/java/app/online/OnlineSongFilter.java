package app.online;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;

import java.util.List;
import java.util.Locale;

import adapter.SongAdapter;
import model.Song;

/** Shows in the online adapter the songs of the full list whose title contains the query. */
public final class OnlineSongFilter {
    public final SongAdapter adapter;

    public OnlineSongFilter(SongAdapter adapter) {
        this.adapter = adapter;
    }

    /** Matches ignoring case; an empty query shows every song. */
    public void filter(CharSequence query) {
        String lowerQuery = query.toString().toLowerCase(Locale.getDefault());
        List all = PlayListOnAli.songList;
        List shown = adapter.songs;
        shown.clear();
        for (int i = 0; i < all.size(); i++) {
            Song song = (Song) all.get(i);
            if (song.title.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                shown.add(song);
            }
        }
        adapter.notifyDataSetChanged();
    }
}
