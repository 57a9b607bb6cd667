package common;

import android.app.ProgressDialog;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;

import java.util.ArrayList;

import callback.SongListCallback;
import model.Song;
import app.listeners.StateBackedCallbacks;

/**
 * Ends PlayListOnAli's song load (kind 6, the only kind): closes the progress dialog, then shows
 * the loaded list, or on failure the not-connected dialog.
 */
public final class TaskCallback implements SongListCallback {
    public final PlayListOnAli activity;
    public final ProgressDialog dialog;
    public final int kind;

    public TaskCallback(PlayListOnAli activity, ProgressDialog dialog, int kind) {
        this.activity = activity;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onSongsLoaded(ArrayList<Song> list) {
        dialog.dismiss();
        new StateBackedCallbacks(kind, (Object) activity).showSongList(list);
    }

    @Override
    public void onLoadFailed() {
        dialog.dismiss();
        PlayListOnAli.showNotConnectedDialog(activity);
    }
}
