/*
 * Reacts to text edits in one of three places, chosen by mode. For PlayListOff it rebuilds the
 * local song adapter's visible list in place from its full copy. For PlayListOnAli it passes the
 * query to an OnlineSongFilter on that activity's static adapter. For a TextInputLayout it
 * refreshes the label, counter and placeholder after each change. Only onTextChanged does work for
 * modes 0 and 1, and only afterTextChanged for the rest.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.google.android.material.textfield.TextInputLayout;

import app.online.OnlineSongFilter;
import app.player.Track;
import app.playlist.SongAdapter;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Text watcher shared by the playlist search bars and a TextInputLayout.
 * mode 0 = PlayListOff search (filters its local song adapter).
 * mode 1 = PlayListOnAli search (filters the online song adapter).
 * other modes = forwards text changes to the wrapping TextInputLayout.
 */
public final class SearchTextWatcher implements TextWatcher {

    /**
     * Chooses the target: 0 PlayListOff, 1 PlayListOnAli, any other value TextInputLayout.
     */
    public final int mode;
    /**
     * Typed as KeyEvent.Callback so that it can hold either an activity or a view; each branch
     * casts it to the type its mode expects.
     */
    public final KeyEvent.Callback view;

    public SearchTextWatcher(KeyEvent.Callback view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public void afterTextChanged(Editable s) {
        switch (this.mode) {
            case 0:
            case 1:
                return;
            default: {
                // The cast needs a TextInputLayout, so modes other than 0 and 1 must be built with
                // one.
                TextInputLayout layout = (TextInputLayout) this.view;
                // true ^ layout.restoringSavedState is the negation of restoringSavedState.
                layout.updateLabelState(true ^ layout.restoringSavedState, false);
                // The counter and placeholder are refreshed only when they are enabled, each with
                // the new text.
                if (layout.counterEnabled) {
                    layout.updateCounter(s);
                }
                if (layout.placeholderEnabled) {
                    layout.updatePlaceholderText(s);
                    return;
                }
                return;
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (this.mode) {
            case 0: {
                PlayListOff activity = (PlayListOff) this.view;
                SongAdapter adapter = activity.songAdapter;
                String query = s.toString();
                String lowerQuery = query.toLowerCase(Locale.getDefault());
                ArrayList<Track> filteredSongs = adapter.songs;
                // songs is cleared before songsCopy is read, so the two must be separate lists, or
                // the full list would be lost.
                filteredSongs.clear();
                int len = lowerQuery.length();
                ArrayList<Track> allSongs = adapter.songsCopy;
                // An empty query restores every song. Otherwise, for example, "Love" becomes
                // "love" and matches the title "Lovely Day" through "lovely day". Each match is
                // also appended to searchPlayer.matchedSongs, which this method never clears.
                if (len == 0) {
                    filteredSongs.addAll(allSongs);
                } else {
                    // Keep only songs whose title contains the query.
                    for (int i = 0; i < allSongs.size(); i++) {
                        Track song = allSongs.get(i);
                        if (song.title.toLowerCase(Locale.getDefault()).contains(lowerQuery)) {
                            filteredSongs.add(song);
                            adapter.searchPlayer.matchedSongs.add(song);
                        }
                    }
                }
                // The adapter is notified once, after the list has been rebuilt.
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                String query = s.toString();
                // A blank or whitespace-only query filters with "", while any other query passes
                // the original text, untrimmed.
                if (query.trim().length() == 0) {
                    adapter.SongAdapter searchAdapter = PlayListOnAli.songAdapter;
                    new OnlineSongFilter(searchAdapter).filter("");
                    return;
                }
                adapter.SongAdapter searchAdapter = PlayListOnAli.songAdapter;
                new OnlineSongFilter(searchAdapter).filter(s);
                return;
            }
            default:
                return;
        }
    }
}
