package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.media.session.PlaybackState;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;

import java.util.ArrayList;
import java.util.List;

import app.listeners.StoragePermissionCallback;
import app.playlist.PlaylistClickListener;
import model.Song;

/** Rows of the online song list: title, album and a play-state image; a tap plays the song. */
public class SongAdapter extends RecyclerView.Adapter {
    /** Whether downloads were allowed (stored under keyDownload1). */
    public static boolean downloadEnabled;
    public List songs;
    /** Leads a row tap back to PlayListOnAli; without it a tap does nothing. */
    public StoragePermissionCallback listener;

    public SongAdapter(Context context, ArrayList songs) {
        this.songs = songs;
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ali_song_row, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Song song = (Song) songs.get(position);
        View row = holder.itemView;
        ((TextView) row.findViewById(R.id.ali_row_title)).setText(song.title);
        ((TextView) row.findViewById(R.id.ali_row_album)).setText(song.album);
        ((ImageView) row.findViewById(R.id.ali_row_state)).setImageResource(song.playState == PlaybackState.STATE_PLAYING ? R.drawable.ic_pause : R.drawable.ic_play);
        row.setOnClickListener(new PlaylistClickListener(this, position, 1));
    }
}
