/*
 * Runs as a started foreground service while the online stream plays. onCreate takes the shared
 * MusicController and subscribes a PhoneCallListener to call-state changes. onStartCommand
 * rebuilds the ongoing notification from the controller's current song, and onDestroy unsubscribes
 * the listener. MusicController.onPrepared starts this service for every prepared song when its
 * notification flag is set, so each new song refreshes the same notification.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.audiostream;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.talvirix.djaitakattajkt48viral.R;

import app.player.PhoneCallListener;
import model.Song;
import player.MusicController;

/**
 * Keeps the online stream in the foreground with a "playing" notification whose tap reopens
 * PlayListOnAli, and pauses the stream on an incoming call.
 */
public class AudioStreamingService extends Service {
    public static final String CHANNEL_ID = "online_player";
    public static final int NOTIFICATION_ID = 2;
    public MusicController streamPlayer;
    public PhoneCallListener callListener;

    @Override
    public void onCreate() {
        super.onCreate();
        streamPlayer = MusicController.getInstance(this);
        callListener = new PhoneCallListener(this, 1);
        // Without the phone-state permission, listen throws SecurityException; it is only logged,
        // and the service keeps running with no call handling.
        try {
            ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_CALL_STATE);
        } catch (SecurityException e) {
            Log.e("AudioStreamingService", "call state: " + e.getMessage());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Song song = streamPlayer.currentSong;
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists leaves the existing one in place, so
            // repeating this on every start changes nothing; low importance shows the notification
            // without sound.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        builder.setSmallIcon(R.drawable.ic_noti_player)
                .setContentTitle(song != null ? song.title : getString(R.string.app_name))
                .setContentText(song != null ? song.album : "")
                .setContentIntent(streamPlayer.contentIntent)
                .setOngoing(true);
        // Every start reuses NOTIFICATION_ID, so the notification is replaced rather than added
        // and always shows the newest song.
        startForeground(NOTIFICATION_ID, builder.build());
        // The system does not recreate the service after killing it; the next prepared song starts
        // it again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ((TelephonyManager) getSystemService(TELEPHONY_SERVICE)).listen(callListener, PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }
}
