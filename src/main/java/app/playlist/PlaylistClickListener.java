/*
 * Handles a tap on a row from one of three adapters, chosen by kind. Kind 0 points the offline
 * player at the tapped song and starts the notification service. Kind 1 plays the picked song
 * through the shared controller and shows its info. Any other kind picks a month in a date picker
 * grid, clamps it to the allowed range and changes the selector. One instance is built per bind,
 * so the adapter, position and kind it holds stay fixed for that row.
 */
package app.playlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.bsmusic.NotificationService;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.Month;
import com.google.android.material.datepicker.YearGridAdapter;

import app.listeners.StoragePermissionCallback;
import model.Song;
import player.MusicController;
import com.google.android.material.datepicker.CalendarConstraints;

/**
 * One listener for three adapters. kind decides the cast, so it must match the adapter passed in:
 * 0 for SongAdapter, 1 for adapter.SongAdapter, and any other value for YearGridAdapter.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    /**
     * The adapter that built this listener; onClick casts it according to kind.
     */
    public final RecyclerView.Adapter holder;
    public final int kind;
    /**
     * The row position at bind time; in the default branch it is also the first argument to
     * Month.create.
     */
    public final int position;

    public PlaylistClickListener(RecyclerView.Adapter adapter, int position, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        RecyclerView.Adapter adapter = this.holder;
        switch (kind) {
            case 0: {
                SongAdapter songAdapter = (SongAdapter) adapter;
                PlayListOff playListOff = songAdapter.host.playlist;
                // Set before the service starts, so the position is in place when the ACTION_FIRST
                // intent is handled.
                // The row's position is in the (maybe filtered) adapter list; the player indexes
                // the whole playlist.
                playListOff.musicPlayer.currentIndex = playListOff.musicPlayer.playlist.indexOf(songAdapter.songs.get(position));
                Intent intent = new Intent(playListOff, NotificationService.class);
                intent.setAction("com.benkkstudio.bsmusic.action.ACTION_FIRST");
                playListOff.startService(intent);
            } break;
            case 1: {
                adapter.SongAdapter songPickerAdapter = (adapter.SongAdapter) adapter;
                // A null listener makes the tap do nothing.
                StoragePermissionCallback callback = songPickerAdapter.listener;
                if (callback != null) {
                    Song selectedSong = (Song) songPickerAdapter.songs.get(position);
                    Context appContext = PlayListOnAli.context;
                    PlayListOnAli activity = callback.activity;
                    activity.getClass();
                    // Both playback and the info display need this shared controller; when it is
                    // null the tap neither plays the song nor updates the info view.
                    MusicController musicPlayer = PlayListOnAli.musicController;
                    if (musicPlayer != null) {
                        musicPlayer.play(selectedSong);
                        activity.showSongInfo(selectedSong);
                    }
                }

            } break;
            default: {
                YearGridAdapter gridAdapter = (YearGridAdapter) adapter;
                // The new month keeps the month field of the calendar's current month and takes
                // position as its other argument.
                Month month = Month.create(position, gridAdapter.materialCalendar.current.month);
                MaterialCalendar calendar = gridAdapter.materialCalendar;
                CalendarConstraints constraints = calendar.calendarConstraints;
                Month start = constraints.start;
                int selectorMode = 1;
                // Clamps to the constraint range: with a range from March 2020 to October 2024, a
                // month before March 2020 becomes start, one after October 2024 becomes end, and
                // months inside stay as built.
                if (month.firstOfMonth.compareTo(start.firstOfMonth) < 0) {
                    month = start;
                } else {
                    Month end = constraints.end;
                    if (month.firstOfMonth.compareTo(end.firstOfMonth) > 0) {
                        month = end;
                    }
                }
                calendar.setCurrentMonth(month);
                // The selector is set to mode 1 only after the clamped month is stored.
                calendar.setSelector(selectorMode);
            } break;
        }
    }
}
