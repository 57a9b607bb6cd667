package player;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

/** Holds the one MediaPlayer that streams the online songs. */
public final class MediaPlayerHolder {
    public static MediaPlayer mediaPlayer;
    public static int audioSessionId;
    /** The same player, asked whether it is playing. */
    public final MediaPlayer playerState;

    public MediaPlayerHolder() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build());
        audioSessionId = mediaPlayer.getAudioSessionId();
        playerState = mediaPlayer;
    }
}
