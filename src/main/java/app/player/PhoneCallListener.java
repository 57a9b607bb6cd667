package app.player;

import android.app.Service;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.talvirix.djaitakattajkt48viral.bsmusic.NotificationService;
import com.talvirix.djaitakattajkt48viral.online.lagiviral.audiostream.AudioStreamingService;

import player.MusicController;

/**
 * With type 0 the service must be a NotificationService. With any other type it must be an
 * AudioStreamingService, or the cast throws ClassCastException.
 */
public final class PhoneCallListener extends PhoneStateListener {
    public final int type;
    public final Service service;

    public PhoneCallListener(Service service, int type) {
        this.type = type;
        this.service = service;
    }

    @Override
    public final void onCallStateChanged(int state, String incomingNumber) {
        switch (type) {
            case 0:
                // if listener is receiving an incoming call
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    NotificationService musicService = (NotificationService) service;
                    // if playing
                    if (MusicPlayer.isPlaying())
                        musicService.musicPlayer.pause();
                }
                break;
            default:
                // Only a ringing call pauses playback. No state here resumes it, so playback stays paused
                // after the call ends.
                if (state == TelephonyManager.CALL_STATE_RINGING) {
                    AudioStreamingService streamingService = (AudioStreamingService) service;
                    // if playing
                    if (MusicController.playerHolder.playerState.isPlaying())
                        streamingService.streamPlayer.pause();
                }
                break;
        }
        // The base handler still runs after the pause.
        super.onCallStateChanged(state, incomingNumber);
    }
}
