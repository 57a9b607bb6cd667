package app.playlist;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.g0_2;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.bsmusic.NotificationService;
import com.google.android.material.datepicker.k_2;
import com.google.android.material.datepicker.n_2;
import com.google.android.material.datepicker.w_2;

import app.listeners.StoragePermissionCallback;
import model.Song;
import player.MusicController;

/**
 * One listener for three adapters. kind decides the cast, so it must match the adapter passed in:
 * 0 for SongAdapter, 1 for adapter.SongAdapter, and any other value for w_2.
 */
public final class PlaylistClickListener implements View.OnClickListener {
    public final g0_2 holder;
    public final int kind;
    public final int position;

    public PlaylistClickListener(g0_2 adapter, int position, int kind) {
        this.kind = kind;
        this.holder = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        int kind = this.kind;
        int position = this.position;
        g0_2 adapter = this.holder;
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
                StoragePermissionCallback callback = songPickerAdapter.listener;
                // With no callback the click does nothing. With no shared player, the song is
                // neither played nor shown.
                if (callback != null) {
                    Song selectedSong = (Song) songPickerAdapter.songs.get(position);
                    Context appContext = PlayListOnAli.context;
                    PlayListOnAli activity = callback.activity;
                    // getClass() only forces a NullPointerException here if activity is null.
                    activity.getClass();
                    MusicController musicPlayer = PlayListOnAli.musicController;
                    if (musicPlayer != null) {
                        musicPlayer.play(selectedSong);
                        activity.showSongInfo(selectedSong);
                    }
                }

            } break;
            default: {
                w_2 gridAdapter = (w_2) adapter;
                // The month for the clicked position is clamped between the constraint's start and
                // end. A position past either bound shows that bound.
                n_2 month = n_2.b(position, gridAdapter.c.o0.s);
                k_2 calendar = gridAdapter.c;
                com.google.android.material.datepicker.c_2 constraints = calendar.n0;
                n_2 start = constraints.r;
                int selectorMode = 1;
                if (month.r.compareTo(start.r) < 0) {
                    month = start;
                } else {
                    n_2 end = constraints.s;
                    if (month.r.compareTo(end.r) > 0) {
                        month = end;
                    }
                }
                calendar.O(month);
                calendar.P(selectorMode);
            } break;
        }
    }
}
