/*
 * Handles clicks on PlayListOff's player and search controls, choosing the behaviour from the
 * action code. Most actions call the activity's MusicPlayer (previous, next, pause/resume) or flip
 * one of its boolean flags while swapping the matching button icon. Others manage search-bar
 * focus, collapse the sliding panel, open the gallery or a permission dialog, or show the
 * equalizer dialog. Several codes share a behaviour: 3 and 4 go to the previous track, 5 and 6
 * toggle play/pause, and 8 and 9 go to the next track.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.content.pm.PackageManager;
import android.Manifest;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;

import app.equalizer.EqualizerDialog;
import app.player.MusicPlayer;
import androidx.core.content.ContextCompat;

public final class PlayerControlClickListener implements View.OnClickListener {

    /**
     * Activity whose views, MusicPlayer and fragment manager the actions use.
     */
    public final PlayListOff playlist;
    /**
     * Action code chosen at construction; codes above 11 fall to the default focus branch.
     */
    public final int action;

    public PlayerControlClickListener(PlayListOff playlist, int action) {
        this.action = action;
        this.playlist = playlist;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0:
                // This runs only while the search bar has focus: it drops the focus and hides the
                // keyboard through the clicked view's window token. Otherwise the click does
                // nothing.
                if (playlist.searchBar.isFocused()) {
                    playlist.searchBar.clearFocus();
                    ((InputMethodManager) view.getContext().getSystemService("input_method"))
                            .hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
                return;
            case 1:
                playlist.slidingPanel.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
                return;
            case 2: {
                boolean newState;
                ImageView repeatButton = playlist.findViewById(R.id.repeat_btn);
                // The icon shows the new state, so a true repeatCurrent gets ic_repeat_off and
                // becomes false.
                if (playlist.musicPlayer.repeatCurrent) {
                    repeatButton.setImageDrawable(playlist.getResources().getDrawable(R.drawable.ic_repeat_off));
                    newState = false;
                } else {
                    repeatButton.setImageDrawable(playlist.getResources().getDrawable(R.drawable.ic_repeat_on));
                    newState = true;
                }
                playlist.musicPlayer.repeatCurrent = newState;
                return;
            }
            case 3:
                playlist.musicPlayer.playPrevious();
                return;
            case 4:
                playlist.musicPlayer.playPrevious();
                return;
            case 5: {
                // The pause/resume choice comes from the static MusicPlayer.isPlaying().
                // Afterwards the registered listener, if any, receives pausedState or
                // playingState, and a null listener just skips that notification.
                if (MusicPlayer.isPlaying()) {
                    playlist.musicPlayer.pause();
                    MusicPlayer player = playlist.musicPlayer;
                    if (player.listener == null) return;
                    player.listener.onStateChanged(player.pausedState);
                } else {
                    playlist.musicPlayer.resume();
                    MusicPlayer player = playlist.musicPlayer;
                    if (player.listener == null) return;
                    player.listener.onStateChanged(player.playingState);
                }
                return;
            }
            case 6: {
                if (MusicPlayer.isPlaying()) {
                    playlist.musicPlayer.pause();
                    MusicPlayer player = playlist.musicPlayer;
                    if (player.listener == null) return;
                    player.listener.onStateChanged(player.pausedState);
                } else {
                    playlist.musicPlayer.resume();
                    MusicPlayer player = playlist.musicPlayer;
                    if (player.listener == null) return;
                    player.listener.onStateChanged(player.playingState);
                }
                return;
            }
            case 7:
                // With read-storage permission granted, the gallery opens straight away. Otherwise
                // a dialog asks first: OK requests the permissions with code 101 through
                // PlayListDialogListener mode 1, and Cancel only dismisses.
                if (ContextCompat.checkSelfPermission(playlist, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    playlist.startActivity(new Intent(playlist, GalleryActivity.class));
                } else {
                    ContextCompat.checkSelfPermission(playlist, Manifest.permission.READ_EXTERNAL_STORAGE);
                    new AlertDialog.Builder(playlist)
                            .setTitle("Status Saver")
                            .setMessage("Kami membutuhkan perizinan untuk fitur ini. Apakah kamu ingin menggunakan fitur ini?")
                            .setPositiveButton("OK", new PlayListDialogListener(playlist, 1))
                            .setNegativeButton("Cancel", new PlayListDialogListener(playlist, 0))
                            .create()
                            .show();
                }
                return;
            case 8:
                playlist.musicPlayer.playNext();
                return;
            case 9:
                playlist.musicPlayer.playNext();
                return;
            case 10: {
                boolean newState;
                ImageView shuffleButton = playlist.findViewById(R.id.shuffle_btn);
                // This branch toggles musicPlayer.paused and shows ic_shuffle_on when it becomes
                // true and ic_shuffle_off when it becomes false.
                if (playlist.musicPlayer.paused) {
                    shuffleButton.setImageDrawable(playlist.getResources().getDrawable(R.drawable.ic_shuffle_off));
                    newState = false;
                } else {
                    shuffleButton.setImageDrawable(playlist.getResources().getDrawable(R.drawable.ic_shuffle_on));
                    newState = true;
                }
                playlist.musicPlayer.paused = newState;
                return;
            }
            case 11: {
                // The host activity and colours reach EqualizerDialog through its static fields,
                // assigned before show; the argument Bundle stays empty.
                EqualizerDialog.hostActivity = playlist;
                MusicPlayer.mediaPlayer.getAudioSessionId();
                EqualizerDialog.primaryColor = ContextCompat.getColor(playlist, R.color.Primary);
                EqualizerDialog.textColor = ContextCompat.getColor(playlist, R.color.textColor);
                ContextCompat.getColor(playlist, R.color.PrimaryDark);
                ContextCompat.getColor(playlist, R.color.PrimaryDark);
                EqualizerDialog.primaryLightColor = ContextCompat.getColor(playlist, R.color.PrimaryLight);
                Bundle args = new Bundle();
                EqualizerDialog fragment = new EqualizerDialog();
                fragment.setArguments(args);
                // "eq" is the fragment tag in the support fragment manager.
                fragment.show(playlist.getSupportFragmentManager(), "eq");
                return;
            }
            default: {
                if (playlist.searchBar.isFocused()) {
                    return;
                }
                // The default branch acts only when the search bar is not focused: it gives the
                // bar focus, then hides the soft keyboard through the clicked view's window token.
                playlist.searchBar.requestFocus();
                ((InputMethodManager) view.getContext().getSystemService("input_method"))
                        .hideSoftInputFromWindow(view.getWindowToken(), 0);
                return;
            }
        }
    }
}
