package controls;

import android.widget.SeekBar;

import com.talvirix.djaitakattajkt48viral.PlayListOff;

import app.player.MusicPlayer;

/**
 * Seeks the player when the user drags the progress bar, whose max is the track duration in ms.
 * SeekCompleteListener then starts playback.
 */
public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public ProgressSeekListener(PlayListOff playlist) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            MusicPlayer.mediaPlayer.seekTo(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
