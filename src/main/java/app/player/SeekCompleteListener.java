/*
 * Restarts playback whenever a seek finishes; MusicPlayer.getInstance installs it on the shared
 * MediaPlayer.
 */
package app.player;

import android.media.MediaPlayer;

public final class SeekCompleteListener implements
                                        MediaPlayer.OnSeekCompleteListener {

    @Override
    public final void onSeekComplete(MediaPlayer mediaPlayer) {
        mediaPlayer.start();
    }
}
