/*
 * Sets the device's music-stream volume as the user moves a seek bar.
 */
package app.listeners;

import android.media.AudioManager;
import android.widget.SeekBar;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
   public final AudioManager audioManager;

   public VolumeSeekListener(AudioManager audioManager) {
      this.audioManager = audioManager;
   }

   /**
    * The progress value is used directly as the volume index, so the seek bar's range sets which
    * volume levels can be reached. Flags 0 means no system volume UI is shown.
    */
   public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
      // 3 = AudioManager.STREAM_MUSIC
      this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
   }

   public final void onStartTrackingTouch(SeekBar seekBar) {
   }

   public final void onStopTrackingTouch(SeekBar seekBar) {
   }
}
