/*
 * Binds a list of tracks to rows that show title, artist, formatted duration, artwork, and either
 * an icon or an animated equalizer reflecting each track's playback state. Each bind attaches a
 * PlaylistClickListener of kind 0, which reads songs and host from this adapter when the row is
 * tapped. The row count follows the songs list directly, so changes to that list show only once
 * the adapter is notified.
 */
package app.playlist;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.R;
import com.bumptech.glide.RequestBuilder;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import java.util.ArrayList;

import cache.CacheStrategy;
import androidx.core.content.ContextCompat;
import app.listeners.PlaylistAdListener;
import app.player.MusicPlayer;
import app.player.Track;
import request.LoadOptions;
import resources.ResourceAccess;
import transform.ImageTransformation;
import transform.ScaleStrategies;
import transform.ScaleStrategy;
import com.bumptech.glide.GlideRequestManager;

public final class SongAdapter extends RecyclerView.Adapter {
    /**
     * Items are cast to Track on bind, so every element must be a Track; PlaylistClickListener
     * also reads this list by position.
     */
    public final ArrayList songs;
    public final Activity activity;
    /**
     * A shallow copy of songs taken at construction; later adds or removals on songs leave it
     * unchanged, though both lists share the same Track objects.
     */
    public final ArrayList songsCopy;
    public final MusicPlayer searchPlayer;
    /**
     * Not set by the constructor; a row tap reads host.playlist, so it must be assigned before any
     * row is clicked.
     */
    public PlaylistAdListener host;

    public SongAdapter(Activity activity, ArrayList songs) {
        this.songs = songs;
        this.activity = activity;
        songsCopy = new ArrayList();
        songsCopy.addAll(songs);
        this.searchPlayer = new MusicPlayer();
    }

    @Override
    public int getItemCount() {
        return songs.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SongViewHolder viewHolder = (SongViewHolder) holder;
        Track currentSong = (Track) songs.get(position);

        // Set title and artist
        String title = currentSong.title;
        viewHolder.titleText.setText(title);
        String artist = currentSong.artist;
        viewHolder.artistText.setText(artist);

        // Format track duration
        long parsedDuration = Long.parseLong(currentSong.duration);
        // duration holds milliseconds as a string, and Long.parseLong throws NumberFormatException
        // if it is not a plain integer; 3725000 splits into 1 h, 2 min and 5 s.
        int hours = (int) (parsedDuration / 3600000);
        int minutes = (int) (parsedDuration % 3600000 / 60000);
        int seconds = (int) (parsedDuration % 3600000 % 60000 / 1000);

        // Hours appear only when non-zero, while minutes and seconds always take two digits:
        // 3725000 ms formats as "1:02:05" and 185000 ms as "03:05".
        String formattedHours = hours == 0 ? "" : hours + ":";
        String formattedSeconds = seconds < 10 ? "0" + seconds : "" + seconds;
        String formattedMinutes = minutes < 10 ? "0" + minutes : "" + minutes;
        String durationText = formattedHours + formattedMinutes + ":" + formattedSeconds;
        viewHolder.durationText.setText(durationText);

        // Set playback icon
        boolean isPlaying = currentSong.playbackState == 3;
        // Only state 3 gets the pause icon; every other state, including 9 and 10, gets the play
        // icon.
        int iconResId;
        if (isPlaying) {
            Object obj = ResourceAccess.lock;
            iconResId = R.drawable.ic_noti_pause;
        } else {
            Object obj = ResourceAccess.lock;
            iconResId = R.drawable.ic_noti_player;
        }
        Drawable playDrawable = ContextCompat.getDrawable(activity, iconResId);
        viewHolder.playImage.setImageDrawable(playDrawable);

        // Manage equalizer animation state
        int state = currentSong.playbackState;
        // States 3, 9 and 10 show the equalizer and hide playImage; any other state does the
        // opposite.
        if (state == 3 || state == 9 || state == 10) {
            EqualizerView equalizer = viewHolder.equalizerView;
            // Rows are reused, so the looping playingSet is built once per view and later resumed
            // instead of rebuilt. An INFINITE repeat count loops without end.
            if (equalizer.playingSet == null) {
                // Each bar gets its own list of 26 scaleY keyframes, so the three bars move out of
                // step while the set plays them over one shared duration.
                ValueAnimator animator1 = ObjectAnimator.ofFloat(equalizer.musicBar1, "scaleY",
                        0.2F, 0.8F, 0.1F, 0.1F, 0.3F, 0.1F, 0.2F, 0.8F, 0.7F, 0.2F, 0.4F, 0.9F, 0.7F, 0.6F,
                        0.1F, 0.3F, 0.1F, 0.4F, 0.1F, 0.8F, 0.7F, 0.9F, 0.5F, 0.6F, 0.3F, 0.1F);
                animator1.setRepeatCount(ValueAnimator.INFINITE);
                ValueAnimator animator2 = ObjectAnimator.ofFloat(equalizer.musicBar2, "scaleY",
                        0.2F, 0.5F, 1.0F, 0.5F, 0.3F, 0.1F, 0.2F, 0.3F, 0.5F, 0.1F, 0.6F, 0.5F, 0.3F, 0.7F, 0.8F, 0.9F,
                        0.3F, 0.1F, 0.5F, 0.3F, 0.6F, 1.0F, 0.6F, 0.7F, 0.4F, 0.1F);
                animator2.setRepeatCount(ValueAnimator.INFINITE);
                ValueAnimator animator3 = ObjectAnimator.ofFloat(equalizer.musicBar3, "scaleY",
                        0.6F, 0.5F, 1.0F, 0.6F, 0.5F, 1.0F, 0.6F, 0.5F, 1.0F, 0.5F, 0.6F, 0.7F, 0.2F, 0.3F, 0.1F,
                        0.5F, 0.4F, 0.6F, 0.7F, 0.1F, 0.4F, 0.3F, 0.1F, 0.4F, 0.3F, 0.7F);
                animator3.setRepeatCount(ValueAnimator.INFINITE);
                equalizer.playingSet = new AnimatorSet();
                equalizer.playingSet.playTogether(animator2, animator3, animator1);
                equalizer.playingSet.setDuration(equalizer.duration);
                equalizer.playingSet.setInterpolator(new LinearInterpolator());
                equalizer.playingSet.start();
            } else if (equalizer.playingSet.isPaused()) {
                equalizer.playingSet.resume();
            }

            viewHolder.equalizerView.setVisibility(View.VISIBLE);
            viewHolder.playImage.setVisibility(View.GONE);
        } else {
            EqualizerView equalizer = viewHolder.equalizerView;
            // Pausing keeps the set's progress instead of ending it, so a later bind in a playing
            // state resumes it through the isPaused branch above.
            if (equalizer.playingSet != null && equalizer.playingSet.isRunning() && equalizer.playingSet.isStarted()) {
                equalizer.playingSet.pause();
            }

            // stopSet drops all three bars to 0.1 over 200 ms. It is restarted only when not already
            // started, so repeated binds do not restart it midway.
            if (equalizer.stopSet == null) {
                // With a single value, ObjectAnimator starts from the bar's current scaleY, so the
                // bars fall from wherever the paused set left them.
                ObjectAnimator animator1 = ObjectAnimator.ofFloat(equalizer.musicBar1, "scaleY", 0.1F);
                ObjectAnimator animator2 = ObjectAnimator.ofFloat(equalizer.musicBar2, "scaleY", 0.1F);
                ObjectAnimator animator3 = ObjectAnimator.ofFloat(equalizer.musicBar3, "scaleY", 0.1F);
                equalizer.stopSet = new AnimatorSet();
                equalizer.stopSet.playTogether(animator3, animator2, animator1);
                equalizer.stopSet.setDuration(200L);
                equalizer.stopSet.start();
            } else if (!equalizer.stopSet.isStarted()) {
                equalizer.stopSet.start();
            }

            viewHolder.equalizerView.setVisibility(View.GONE);
            viewHolder.playImage.setVisibility(View.VISIBLE);
        }

        // Load artwork with Glide
        LoadOptions artworkLoader = (RequestBuilder) GlideRequestManager.with(activity).load(currentSong.imageUrl).diskCacheStrategy(CacheStrategy.DEFAULT);
        // Artwork loads into the same playImage that got the state icon above; sizeMultiplier 0.25
        // asks Glide to load at a quarter of the view's size.
        artworkLoader.getClass();
        ScaleStrategy scaleStrategy = ScaleStrategies.DEFAULT;
        ((RequestBuilder) ((RequestBuilder) artworkLoader.transform(new ImageTransformation())).sizeMultiplier(0.25F)).into(viewHolder.playImage);

        // Set click listener for play action
        PlaylistClickListener playListener = new PlaylistClickListener(this, position, 0);
        // The listener keeps the position from this bind, so after songs is reordered or filtered
        // the rows must be rebound for taps to reach the right track.
        viewHolder.mainView.setOnClickListener(playListener);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the layout's root parameters resolve against it.
        View listItemView = inflater.inflate(R.layout.mp3_music_item_lists, parent, false);
        return new SongViewHolder(listItemView);
    }
}
