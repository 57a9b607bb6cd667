/*
 * Keeps offline playback alive in a started service and mirrors the player's state in one
 * notification. onCreate wires up the shared MusicPlayer, the call-state listener and, on Android
 * 8 and later, the low-importance channel; onDestroy removes the listener again. Each start
 * command may first begin the current track, then reposts the notification. The notification's
 * icon, ongoing flag and foreground status follow whether playback is running.
 */
package com.talvirix.djaitakattajkt48viral.bsmusic;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.talvirix.djaitakattajkt48viral.R;

import app.player.MusicPlayer;
import app.player.PhoneCallListener;

/**
 * The offline player's service (also called BSMusicService). ACTION_FIRST plays the player's
 * current index; PlayListOff reports every later state with ACTION_PLAY, PAUSE or SKIP, which only
 * update the notification. An incoming call pauses playback through PhoneCallListener.
 */
public class NotificationService extends Service {
    public static final String ACTION_FIRST = "com.benkkstudio.bsmusic.action.ACTION_FIRST";
    public static final String ACTION_PAUSE = "com.benkkstudio.bsmusic.action.PAUSE";
    public static final String CHANNEL_ID = "bsmusic";
    /**
     * One id is used for both startForeground and notify, so each post replaces the same
     * notification instead of adding another.
     */
    public static final int NOTIFICATION_ID = 1;

    public MusicPlayer musicPlayer;
    public PhoneCallListener callListener;

    @Override
    public void onCreate() {
        super.onCreate();
        musicPlayer = MusicPlayer.getInstance(this);
        callListener = new PhoneCallListener(this, 0);
        listen(PhoneStateListener.LISTEN_CALL_STATE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "Music player", NotificationManager.IMPORTANCE_LOW);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(channel);
        }
    }

    /**
     * Called with LISTEN_CALL_STATE to register the listener and with LISTEN_NONE to unregister
     * the same listener.
     */
    private void listen(int events) {
        try {
            ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).listen(callListener, events);
        } catch (SecurityException e) {
            // READ_PHONE_STATE is not granted: calls then do not pause playback.
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, or one without an action, posts nothing.
        String action = intent == null ? null : intent.getAction();
        if (ACTION_FIRST.equals(action)) {
            musicPlayer.playCurrent();
        }
        // No notification is posted before a track is chosen, because its title and artist come
        // from currentTrack.
        if (musicPlayer.currentTrack != null && action != null) {
            // PAUSE forces the paused look even if the player still reports that it is playing.
            // For PLAY or SKIP, the player's own state decides.
            showNotification(!ACTION_PAUSE.equals(action) && MusicPlayer.isPlaying());
        }
        return START_NOT_STICKY;
    }

    /** Posts the current track; while playing the service runs in the foreground. */
    public void showNotification(boolean playing) {
        Intent open = new Intent(this, musicPlayer.activityClass).setAction("openplayer");
        // Android 12 and later require an explicit mutability flag on a PendingIntent.
        PendingIntent content = PendingIntent.getActivity(this, 0, open, PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
        Notification notification = builder
                .setSmallIcon(playing ? R.drawable.ic_noti_pause : R.drawable.ic_noti_player)
                .setContentTitle(musicPlayer.currentTrack.title)
                .setContentText(musicPlayer.currentTrack.artist)
                .setContentIntent(content)
                .setOngoing(playing)
                .build();
        if (playing) {
            startForeground(NOTIFICATION_ID, notification);
        } else {
            // Passing false keeps the notification. It is then reposted without the ongoing flag,
            // so the user can dismiss it while playback is paused.
            stopForeground(false);
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
        }
    }

    @Override
    public void onDestroy() {
        listen(PhoneStateListener.LISTEN_NONE);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
