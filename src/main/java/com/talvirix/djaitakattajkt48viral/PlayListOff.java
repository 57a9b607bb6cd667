/*
 * Shows a playlist of MP3 files bundled in the app's assets, plays them through the shared
 * MusicPlayer instance and keeps the screen's controls in step with it. onCreate loads the layout,
 * starts an update check and a consent-information request, and attaches equalizer, bass boost and
 * reverb effects to the player's audio session. It also fills the playlist from the assets when
 * the playlist is empty, and sets up banner, native and interstitial ads from AdConfig. The player
 * reports back through the PlaybackListener methods, which update the play icons, the list adapter
 * and NotificationService, and restart the progress loop that updateProgress posts on the handler
 * while playback runs. The activity takes the player's listener slot in onStart, gives it up in
 * onStop and onDestroy, and passes pause, resume and destroy on to the banner view.
 */
package com.talvirix.djaitakattajkt48viral;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import app.listeners.ValueBackedCallbacks;
import android.text.format.DateUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.Manifest;

import app.ads2.NativeAdManager;
import app.listeners.BackPressHandler;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import privacy.ConsentRequestParams;

import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateNativeSmallNative;
import com.talvirix.djaitakattajkt48viral.bsmusic.NotificationService;
import com.talvirix.djaitakattajkt48viral.downloader.wa.GalleryActivity;
import com.talvirix.djaitakattajkt48viral.inappactivity.update.UpdateManager;
import com.bumptech.glide.GlideRequestManager;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.ConsentWorker;
import com.google.android.material.appbar.AppBarLayout;
import com.h6ah4i.android.widget.verticalseekbar.VerticalSeekBar;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import es.claucookie.miniequalizerlibrary.EqualizerView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.internal.ads.AdsLogger;

import app.config.AdConfig;
import app.support.ConsentComponent;
import app.support.ConsentInformation;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.Executor;

import task.InfoUpdateTask;

import app.listeners.PlayerControlClickListener;
import app.listeners.PlayListDeferredAction;
import app.listeners.NetworkUtils;
import app.listeners.PlaylistAdListener;
import app.listeners.SearchTextWatcher;
import app.listeners.PanelSlideListener;
import app.listeners.VolumeSeekListener;

import decoration.ItemSpacingDecoration;

import app.playlist.SongAdapter;

import app.ads2.BannerAdController;
import app.ads2.InterstitialAdManager;

import app.player.MusicPlayer;
import app.player.PlaybackListener;
import app.player.Track;

import equalizer.AudioEffects;

import util.StartupHelper;
import validation.ValidationMode;
import app.equalizer.EqualizerDialog;
import app.dialogs.DialogAtAppOpen;
import popup.VolumePopup;
import compat.PopupCompat;
import controls.ProgressSeekListener;
import cache.CacheStrategy;
import com.google.android.gms.ads.BaseAdView;
import callbacks.ResultCallback;
import activityresult.ResultContract;

/**
 * Playback callbacks arrive through PlaybackListener, but only while musicPlayer.listener points
 * at this instance. View.OnClickListener serves the volume button alone. Every other control gets
 * its own PlayerControlClickListener, told apart only by the integer passed with this activity.
 */
public class PlayListOff extends AppCompatActivity implements PlaybackListener, View.OnClickListener {
    /**
     * Set in onCreate from ConsentComponent. Its lock, updateCalled flag, request and worker are
     * used there to queue the consent information update.
     */
    public ConsentInformation consentInfo;
    /**
     * This screen's own interstitial manager, apart from MusicPlayer.sharedInterstitialManager,
     * which onCreate reloads. Its failureCount and isReady are logged when playback starts, and
     * onDestroy drops its loadedAd.
     */
    public final InterstitialAdManager interstitialManager = new InterstitialAdManager();
    public ImageView volumeButton;
    public final String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE};
    public ImageView bottomPlayImage;
    public MusicPlayer musicPlayer;

    /**
     * File names listed from the "music_mp3_file" asset folder, read only when the player is not
     * already playing. It is null when the listing throws. The playlist builder expects names
     * shaped as "artist-title" followed by a four-character extension such as ".mp3".
     */
    public String[] assetSongNames;
    public SongAdapter songAdapter;
    public TextView artistText,smallSongNameText,smallArtistText,titleText,progressTimeText;
    public ImageView bottomSlideImage,backgroundImage2, backgroundImage,playButtonImage,searchIcon;
    public SlidingUpPanelLayout slidingPanel;
    public AutoCompleteTextView searchBar;
    public SeekBar progressSeekBar;
    public RelativeLayout slideArrowBottom,mainPlayerLayout;
    public LinearLayout mainListLayout;
    public final BannerAdController adBannerManager = new BannerAdController();
    public final NetworkUtils adNetwork = new NetworkUtils();
    public final NativeAdManager nativeAdHelper = new NativeAdManager(1);
    public final Handler handler = new Handler();
    /**
     * Three deferred actions on this activity, told apart by 0, 1 and 2. updateProgress posts
     * progressUpdater on the handler. onCreate may run showInterstitialAd or showNativeAd directly
     * when the banner type is neither "banner" nor "native".
     */
    public final PlayListDeferredAction progressUpdater = new PlayListDeferredAction(this,0);
    public final PlayListDeferredAction showInterstitialAd = new PlayListDeferredAction(this,1);
    public final PlayListDeferredAction showNativeAd = new PlayListDeferredAction(this,2);
    public static final int NO_STATE = 0;

    /**
     * Activity-result registration is done in the constructor because the framework accepts it
     * only before the activity reaches STARTED. The launcher it returns is not kept.
     */
    public PlayListOff() {
        Boolean.parseBoolean(null);
        registerForActivityResult(new ResultCallback(0), new ResultContract());
    }

    /**
     * Picks the ad frame by AdConfig.bannerPosition. Only the exact, case-sensitive value "top"
     * selects the top container; any other value selects the bottom one. onCreate applies the same
     * test to the surrounding RelativeLayout, so the frame and its bar always sit on the same
     * side.
     */
    public final int getAdContainerId() {
        if (AdConfig.bannerPosition.equals("top")) {
            return R.id.top_ad_view_container_offline;
        } else {
            return R.id.ad_view_container_offline;
        }
    }
    @Override
    public void onStateChanged(int state) {
        // State 0 only records the state and redraws the list. Icons, the notification service and
        // the progress loop are left as they are.
        if (state == 0) {
            musicPlayer.currentTrack.playbackState = state;
            songAdapter.notifyDataSetChanged();
        } else if (state == musicPlayer.stoppedState) {
            musicPlayer.currentTrack.playbackState = state;
            songAdapter.notifyDataSetChanged();
            playButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            bottomPlayImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
        } else if (state == musicPlayer.pausedState) {
            playButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            bottomPlayImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_play));
            musicPlayer.currentTrack.playbackState = state;
            songAdapter.notifyDataSetChanged();
            // Pausing tells NotificationService to pause, then removes the pending
            // progressUpdater, so the seek bar stays at the paused position.
            Intent serviceIntent = new Intent(PlayListOff.this, NotificationService.class);
            serviceIntent.setAction("com.benkkstudio.bsmusic.action.PAUSE");
            startService(serviceIntent);
            handler.removeCallbacks(progressUpdater);

        } else if (state == musicPlayer.playingState) {
            String str = adNetwork.adProvider;
            switch (str) {
                case "MAX":
                    break;
                case "ADMOB":
                    break;
            }
            Log.d("CheckInters", "updatePlaybackState: "+interstitialManager.failureCount+" "+interstitialManager.isReady);
            playButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            bottomPlayImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            musicPlayer.currentTrack.playbackState = state;

            songAdapter.notifyDataSetChanged();
            Intent serviceIntent = new Intent(PlayListOff.this, NotificationService.class);
            serviceIntent.setAction("com.benkkstudio.bsmusic.action.ACTION_PLAY");
            startService(serviceIntent);
            // Playing restarts the progress loop after the notification service is told to play;
            // a chain already posted is removed first, so only one runs.
            handler.removeCallbacks(progressUpdater);
            updateProgress();
        } else if (state == musicPlayer.previousState) {
            handler.removeCallbacks(progressUpdater);
            playButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            bottomPlayImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            musicPlayer.currentTrack.playbackState = state;
            Intent serviceIntent = new Intent(PlayListOff.this, NotificationService.class);
            serviceIntent.setAction("com.benkkstudio.bsmusic.action.SKIP");
            startService(serviceIntent);
            // updateProgress does nothing and posts nothing unless the player reports isPlaying at
            // this moment.
            updateProgress();
        } else if (state == musicPlayer.nextState) {
            handler.removeCallbacks(progressUpdater);
            playButtonImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            bottomPlayImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause));
            musicPlayer.currentTrack.playbackState = state;
            Intent serviceIntent = new Intent(PlayListOff.this, NotificationService.class);
            serviceIntent.setAction("com.benkkstudio.bsmusic.action.SKIP");
            startService(serviceIntent);
            updateProgress();
        }
    }

    @Override
    public void onPreviousTrack(Track track) {
        bindSong(track);
    }

    @Override
    public void onNextTrack(Track track) {
        bindSong(track);
    }

    @Override
    public void onTrackStarted(Track track) {
        bindSong(track);
        PlaybackListener listener = musicPlayer.listener;
        if (listener != null) {
            listener.onStateChanged(musicPlayer.playingState);
        }
    }

    @Override
    public void onPlaybackCompleted() {

    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.setting_volume_btn) {
            // Builds a popup holding a vertical seek bar tinted with the app colours, which
            // controls the music stream volume of the device.
            VolumePopup volumePopup = new VolumePopup(PlayListOff.this);
            View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.mp3_dailog_volume, null);
            ImageView img_top = inflate.findViewById(R.id.img_view_top);
            ImageView img_bottom = inflate.findViewById(R.id.img_view_bottom);
            img_top.setColorFilter(Color.BLACK);
            img_bottom.setColorFilter(Color.BLACK);
            VerticalSeekBar verticalSeekBar = inflate.findViewById(R.id.valume_bar);
            Drawable thumbDrawable = verticalSeekBar.getThumb();
            int thumbColor = ContextCompat.getColor(PlayListOff.this, R.color.PrimaryDark);
            thumbDrawable.setColorFilter(thumbColor, PorterDuff.Mode.SRC_IN);
            Drawable progressDrawable = verticalSeekBar.getProgressDrawable();
            int progressColor = ContextCompat.getColor(PlayListOff.this, R.color.Primary);
            progressDrawable.setColorFilter(progressColor, PorterDuff.Mode.SRC_IN);
            AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            // The seek range runs from 0 to the stream's maximum index, and progress starts at the
            // current index, so the thumb opens at the device's present level. VolumeSeekListener
            // receives the AudioManager for later changes.
            verticalSeekBar.setMax(maxVolume);
            verticalSeekBar.setProgress(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            verticalSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(audioManager));
            volumePopup.setFocusable(true);
            // WRAP_CONTENT in both directions makes the measure specs below UNSPECIFIED, so the
            // content is measured at its natural size.
            volumePopup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            volumePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            volumePopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            volumePopup.setContentView(inflate);
            View anchorView = volumeButton;
            volumePopup.setClippingEnabled(true);
            int xOffset = 0;
            int yOffset = 0;
            int alignment = 0;

            // Ukuran tampilan pop-up
            View contentView = volumePopup.getContentView();
            // The visible display frame of the window sets the height limit used to keep the popup
            // on screen.
            Rect appFrame = new Rect();
            contentView.getWindowVisibleDisplayFrame(appFrame);
            int appWidth = appFrame.width();
            int appHeight = appFrame.height();
            int popupWidth = volumePopup.getWidth();
            int popupHeight = volumePopup.getHeight();

            // Ukur lebar pop-up
            int widthSpec = View.MeasureSpec.makeMeasureSpec(popupWidth != ViewGroup.LayoutParams.MATCH_PARENT ?
                    View.MeasureSpec.getSize(popupWidth) : appWidth,
                    popupWidth == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);

            // Ukur tinggi pop-up
            int heightSpec = View.MeasureSpec.makeMeasureSpec(popupHeight != ViewGroup.LayoutParams.MATCH_PARENT ?
                    View.MeasureSpec.getSize(popupHeight) : appHeight,
                    popupHeight == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY);

            // The popup has not been shown yet, so its content is measured here. The measured
            // width and height are then used to place it.
            contentView.measure(widthSpec, heightSpec);
            int mPopupWidth = contentView.getMeasuredWidth();
            int mPopupHeight = contentView.getMeasuredHeight();

            int[] anchorLocation = new int[2];
            anchorView.getLocationInWindow(anchorLocation);

            int mAnchorTop = anchorLocation[1];
            int mAnchorBottom = anchorView.getHeight() + mAnchorTop;
            // The drop-down offset is measured from the anchor's bottom edge. Subtracting the
            // popup height and the anchor height puts the popup just above the anchor. Example:
            // anchor top 1500 and height 100, so bottom 1600; popup height 400 gives a y offset of
            // -500. The popup then spans 1100 to 1500, ending at the anchor's top.
            int preferredYPos = yOffset - (mPopupHeight + anchorView.getHeight());
            // Centres the popup horizontally on the anchor. Example: anchor width 100 and popup
            // width 60 give 50 - 30 = 20.
            int preferredXPos = alignment + (xOffset + (anchorView.getWidth() / 2) - (mPopupWidth / 2));


            // This keeps the popup inside the visible frame. Example: anchor bottom 300 and offset
            // -500 give a top of -200, which is below 0, so the offset becomes -300 and the top
            // sits at 0. If the popup's bottom would pass appHeight, it is moved up by the
            // overflow instead.
            if (preferredYPos + mAnchorBottom < 0) {
                preferredYPos = -mAnchorBottom;
            } else if ((preferredYPos + mAnchorBottom) + mPopupHeight > appHeight) {
                preferredYPos = (appHeight - mAnchorBottom) - mPopupHeight;
            }
            PopupCompat.showAsDropDown(volumePopup, anchorView, preferredXPos, preferredYPos, 0);


        }
    }

    @Override
    public final void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // The keyboard stays hidden when the screen opens, even though the search bar can take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.mp3_play_list_activity);
        StartupHelper.initialize(PlayListOff.this);

        getString(R.string.app_not_valid);
        getString(R.string.app_not_valid_description);
        ValidationMode[] consentOptions = ValidationMode.values();
        new ArrayList<>();
        new ArrayList<>();
        adNetwork.requestConfig(this);

        ImageView fab = findViewById(R.id.fab_download);
        fab.setOnClickListener(new PlayerControlClickListener(this,7));
        // On Android 13 (API 33) and above the download button is hidden, so its click action is
        // reachable only on older releases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            fab.setVisibility(View.GONE);
        }

        // Lazily created singleton. The first activity to get here supplies its context, and later
        // screens reuse that instance.
        if (UpdateManager.instance == null) {
            UpdateManager.instance = new UpdateManager(this);
        }
        Log.d("InAppUpdateManager", "Instance created");
        UpdateManager updateManager = UpdateManager.instance;
        Log.d("InAppUpdateManager", "Set update mode to : ".concat("FLEXIBLE"));
        // updateMode is set before checkForUpdate, so the check runs in that mode.
        updateManager.updateMode = 0;
        updateManager.checkForUpdate();

        ConsentRequestParams requestBuilder = new ConsentRequestParams();
        ConsentRequestParams consentRequest = new ConsentRequestParams(requestBuilder);
        consentInfo = (ConsentInformation) ConsentComponent.from(this).consentInfoProvider.get();
        ValueBackedCallbacks successListener = new ValueBackedCallbacks(10, this);
        PlaylistAdListener failureListener = new PlaylistAdListener(this);
        // updateCalled is set under consentInfo.lock before the consent task is queued on the
        // manager's executor.
        synchronized (consentInfo.lock) {
            consentInfo.updateCalled = true;
        }
        // The request is stored on consentInfo before the task is queued, so anything reading
        // consentInfo.request sees the same request the task sends.
        consentInfo.request = consentRequest;
        ConsentWorker requestExecutor = consentInfo.worker;
        ((Executor) requestExecutor.executor).execute(
                new InfoUpdateTask(requestExecutor, this, consentRequest, successListener, failureListener));

        // The player is shared across screens. activity and activityClass are pointed at this
        // screen each time one is created, replacing any earlier screen's values.
        musicPlayer = MusicPlayer.getInstance(this);
        musicPlayer.activity = this;
        musicPlayer.activityClass = PlayListOff.class;


        Intent notificationIntent = new Intent(this, PlayListOff.class);
        notificationIntent.setAction("openplayer");
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent.getActivity(this, 0,
                notificationIntent, PendingIntent.FLAG_IMMUTABLE);
        // All three effects attach to the shared player's audio session at priority 0, so
        // MusicPlayer.getInstance must already have run. Those an earlier list made are released first.
        if (AudioEffects.equalizer != null) {
            AudioEffects.equalizer.release();
            AudioEffects.bassBoost.release();
            AudioEffects.presetReverb.release();
        }
        AudioEffects.equalizer = new Equalizer(0, MusicPlayer.mediaPlayer.getAudioSessionId());
        AudioEffects.bassBoost = new BassBoost(0, MusicPlayer.mediaPlayer.getAudioSessionId());
        AudioEffects.presetReverb = new PresetReverb(0, MusicPlayer.mediaPlayer.getAudioSessionId());
        SharedPreferences preferences = EqualizerDialog.preferences;

        // Restore the saved band levels
        if (PreferenceManager.getDefaultSharedPreferences(this).contains("ENABLE_EQUALIZER")) {
            // The saved levels are applied whenever the ENABLE_EQUALIZER key exists, whatever its
            // value. Bands 0 to 4 are read from keys "0" to "4". Each stored value has 1500
            // subtracted to give millibels: stored 1500 gives 0 (flat), stored 0 or a missing key
            // gives -1500, stored 3000 gives +1500.
            for (short bandIdx=0;
                 bandIdx<5; bandIdx++) {
                AudioEffects.equalizer.setBandLevel(bandIdx, (short) (PreferenceManager.getDefaultSharedPreferences(this)
                        .getInt(String.valueOf(bandIdx), 0) - 1500));
                AudioEffects.equalizer.setEnabled(true);
            }
        }
        // Besides opening the volume popup on click, volumeButton is the anchor the popup is
        // positioned against.
        volumeButton = findViewById(R.id.setting_volume_btn);
        volumeButton.setOnClickListener(this);

        String networkName = adNetwork.adProvider;
        switch (networkName) {
            case "MAX":

                break;
            case "ADMOB":

                break;
            default:

                break;
        }
        ProgressBar progressBar = findViewById(R.id.progress_bar);

        // These three views get this activity as listener first. Lines further down replace it
        // with PlayerControlClickListener instances.
        findViewById(R.id.bottombar_previous).setOnClickListener(this);
        bottomPlayImage = findViewById(R.id.bottombar_play);
        bottomPlayImage.setOnClickListener(this);
        findViewById(R.id.bottombar_next).setOnClickListener(this);
        searchBar = findViewById(R.id.searchBar);
        searchIcon = findViewById(R.id.searchIcon);
        titleText = findViewById(R.id.text_title);
        artistText = findViewById(R.id.text_artist);
        smallSongNameText = findViewById(R.id.txt_songname_small);
        // Selecting the view lets a marquee-ellipsized TextView scroll its text without having
        // focus.
        smallSongNameText.setSelected(true);
        smallArtistText = findViewById(R.id.txt_artist_small);
        progressTimeText = findViewById(R.id.progress_time);
        bottomSlideImage = findViewById(R.id.img_bottom_slideone);
        backgroundImage2 = findViewById(R.id.img_bg2);
        backgroundImage = findViewById(R.id.img_bg);
        playButtonImage = findViewById(R.id.play_btn);
        progressSeekBar = findViewById(R.id.progress_seek_bar);
        slidingPanel = findViewById(R.id.sliding_panel);
        slideArrowBottom = findViewById(R.id.slideArrowBottom);
        mainPlayerLayout = findViewById(R.id.slide_main_player);
        mainListLayout = findViewById(R.id.main_view_list_andrety);
        AppBarLayout appBarLayout = findViewById(R.id.appbar);
        searchIcon.setOnClickListener(new PlayerControlClickListener(this,12));
        mainListLayout.setOnClickListener(new PlayerControlClickListener(this,0));

        searchBar.addTextChangedListener(new SearchTextWatcher(this, 0));
        progressSeekBar.setOnSeekBarChangeListener(new ProgressSeekListener(this));
        slidingPanel.addPanelSlideListener(new PanelSlideListener(this, 0));
        slideArrowBottom.setOnClickListener(new PlayerControlClickListener(this,1));
        findViewById(R.id.repeat_btn).setOnClickListener(new PlayerControlClickListener(this,2));
        findViewById(R.id.previous_btn).setOnClickListener(new PlayerControlClickListener(this,3));
        // Replaces the listener set on bottombar_previous above, so taps here go to
        // PlayerControlClickListener and not to onClick.
        findViewById(R.id.bottombar_previous).setOnClickListener(new PlayerControlClickListener(this,4));
        findViewById(R.id.play_btn).setOnClickListener(new PlayerControlClickListener(this,5));
        findViewById(R.id.bottombar_play).setOnClickListener(new PlayerControlClickListener(this,6));
        findViewById(R.id.next_btn).setOnClickListener(new PlayerControlClickListener(this,8));
        findViewById(R.id.bottombar_next).setOnClickListener(new PlayerControlClickListener(this,9));
        findViewById(R.id.shuffle_btn).setOnClickListener(new PlayerControlClickListener(this,10));
        findViewById(R.id.eq_btn).setOnClickListener(new PlayerControlClickListener(this,11));

        // When returning to a player that is already playing, the screen is rebuilt from
        // currentTrack. The assets are not read again, and the existing playlist is shown as it
        // is.
        if (musicPlayer.isPlaying()) {
            if (musicPlayer.currentTrack != null) {
                bindSong(musicPlayer.currentTrack);
                // setupSongList must come before notifyDataSetChanged, because it creates the
                // adapter being notified.
                setupSongList();
                musicPlayer.currentTrack.playbackState = musicPlayer.playingState;
                songAdapter.notifyDataSetChanged();
                // This screen takes the listener only in onStart, so it is brought up to date
                // itself: play icons, the progress loop and the notification.
                onStateChanged(musicPlayer.playingState);
            }
        } else {
            try {
                assetSongNames = getAssets().list("music_mp3_file");
            } catch (IOException e) {
                assetSongNames = null;
            }
            // Tracks are added only when the shared playlist is empty, so opening the screen again
            // does not add duplicate entries.
            if (musicPlayer.playlist.size()==0) {
                for (int i = 0; i < assetSongNames.length; i++) {
                    try {
                        // openFd works only for assets stored uncompressed in the package. A file
                        // it cannot open throws IOException, which the catch below prints before
                        // moving on to the next name.
                        AssetFileDescriptor assetFileDescriptor = getAssets().openFd("music_mp3_file"+ File.separator +assetSongNames[i]);
                        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                        // The asset is a slice of the package file, so the retriever gets the
                        // descriptor together with its start offset and length.
                        mediaMetadataRetriever.setDataSource(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), assetFileDescriptor.getLength());
                        // The artist is the text before the first dash. Example: "Singer-Song.mp3"
                        // gives artist "Singer". If TITLE metadata is missing, the text after that
                        // dash, "Song.mp3", loses its last four characters and becomes "Song".
                        String artist = assetSongNames[i].split("-")[0];
                        // When the TITLE metadata is absent, the title falls back to the file name.
                        String title = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
                        // The duration is kept as a string of milliseconds. bindSong parses it as
                        // the seek bar's maximum.
                        String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                        // The retriever and descriptor are released once both metadata values have
                        // been read, before the Track is built.
                        mediaMetadataRetriever.release();
                        assetFileDescriptor.close();
                        String resourcePath = "music_mp3_file" + File.separator + assetSongNames[i];
                        if (title == null) {
                            title = assetSongNames[i].split("-")[1];
                            title = title.substring(0, title.length() - 4);
                        }

                        Track track = new Track(artist, title, duration, resourcePath, title, title);
                        musicPlayer.playlist.add(track);
                        // The adapter is rebuilt after each track is added, so the list grows as
                        // files are read. The call after the last file shows the full playlist.
                        setupSongList();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }
            } else {
                // The playlist is already filled from an earlier visit, so only the list view is
                // rebuilt.
                setupSongList();
            }

        }
        // With the ad network disabled, pendingSongAd is cleared so the dialog below is not shown.
        // Any other non-empty value opens DialogAtAppOpen.
        if (!adNetwork.enabled) {
            NetworkUtils.pendingSongAd = "";
        }
        if (!NetworkUtils.pendingSongAd.equals("")) {
            new DialogAtAppOpen(5).show(this);
        }
        ImageView playIcon = findViewById(R.id.play_image);
        EqualizerView eqView = findViewById(R.id.mini_eq_view);

        boolean adsEnabled = AdConfig.adsEnabled;
        // The shared interstitial is reloaded only when adsEnabled, interstitialEnabled and
        // interstitialActive are all true.
        if (adsEnabled) {
            boolean interstitialEnabled = AdConfig.interstitialEnabled;
            if (interstitialEnabled) {
                boolean reloadEnabled = AdConfig.interstitialActive;
                if (reloadEnabled) {
                    InterstitialAdManager sharedInterstitial = MusicPlayer.sharedInterstitialManager;
                    if (AdConfig.interstitialByCount) {
                        // With interstitialByCount, the shared interstitial is reloaded only after
                        // failureCount reaches interstitialCount and it can still show. Otherwise a load
                        // is scheduled with interstitialDelay.
                        if (sharedInterstitial.failureCount >= AdConfig.interstitialCount && sharedInterstitial.canShow) {
                            sharedInterstitial.scheduleLoad(PlayListOff.this,AdConfig.interstitialUnitId,false,false,0,0);
                        }
                    } else {
                        sharedInterstitial.scheduleLoad(PlayListOff.this,AdConfig.interstitialUnitId,true,true,AdConfig.interstitialDelay,AdConfig.interstitialDelay);
                    }
                }
            }
        }


        // The banner area shows only when ads and banners are enabled. bannerVisible then decides
        // whether the bar is made visible and filled, or hidden with GONE.
        if(AdConfig.adsEnabled) {
            if (AdConfig.bannerEnabled) {
                RelativeLayout bottomBarOffline;
                if (AdConfig.bannerPosition.equals("top")) {
                    bottomBarOffline = findViewById(R.id.topADSRLOffline);
                } else {
                    bottomBarOffline = findViewById(R.id.bottomADSRLOffline);
                }

                FrameLayout adContainerOffline = findViewById(getAdContainerId());
                if (AdConfig.bannerVisible) {
                    bottomBarOffline.setVisibility(View.VISIBLE);
                    switch (AdConfig.bannerType) {
                        case "banner":
                        case "native":
                            switch (AdConfig.bannerType) {
                                case "banner":
                                    float additionalHeightWhenCollapsableShowing = 60.0f;
                                    // Convert the dimensions to their px values.
                                    float scale = getApplicationContext().getResources().getDisplayMetrics().density;
                                    // dp is converted to px, rounded to the nearest pixel.
                                    // Example: 60 at density 2.75 gives 165.0 + 0.5 = 165.5, which
                                    // truncates to 165 px. The native case below gives 70 at
                                    // density 3.0, which is 210.5 and truncates to 210 px.
                                    int pixels = (int) (additionalHeightWhenCollapsableShowing * scale + 0.5f);
                                    bottomBarOffline.getLayoutParams().height = pixels;
                                    adBannerManager.loadBannerInFrame(PlayListOff.this, adContainerOffline, AdConfig.adLoadDelay);
                                    break;
                                case "native":
                                    additionalHeightWhenCollapsableShowing = 70.0f;
                                    scale = getApplicationContext().getResources().getDisplayMetrics().density;
                                    pixels = (int) (additionalHeightWhenCollapsableShowing * scale + 0.5f);
                                    bottomBarOffline.getLayoutParams().height = pixels;
                                    if (AdConfig.bannerPosition.equals("top")) {
                                        // The native template's view id follows the same
                                        // top/bottom choice as the container.
                                        nativeAdHelper.loadSmallNativeAd(PlayListOff.this, AdConfig.nativeUnitId, R.id.top_native_ads_online_music_offline, adContainerOffline, AdConfig.adLoadDelay);
                                    } else {
                                        nativeAdHelper.loadSmallNativeAd(PlayListOff.this, AdConfig.nativeUnitId, R.id.native_ads_online_music_offline, adContainerOffline, AdConfig.adLoadDelay);
                                    }
                                    break;
                            }
                            break;
                        default:
                            // For any other banner type, nextInt(2) returns 0 or 1. Index 0 runs
                            // showInterstitialAd and index 1 runs showNativeAd, right away on the
                            // main thread.
                            int r = new Random().nextInt(2);
                            Runnable[] randomTask = {showInterstitialAd, showNativeAd};
                            randomTask[r].run();
                            break;
                    }
                } else {
                    bottomBarOffline.setVisibility(View.GONE);
                }
            }
        }

        // The callback is registered with this activity as lifecycle owner, so the dispatcher
        // removes it when the activity is destroyed.
        BackPressHandler backCallback = new BackPressHandler(this, true, 1);
        onBackPressedDispatcher.addCallback(this, backCallback);

    }





    @Override
    public final void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 101) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivity(new Intent(this, GalleryActivity.class));
            }
        }
    }




    /**
     * Each call creates a new adapter over a copy of the shared playlist (search filters the copy
     * only) and attaches it to the list again.
     */
    public final void setupSongList() {
        songAdapter = new SongAdapter(this, new ArrayList(musicPlayer.playlist));
        // Each rebuilt adapter gets a new PlaylistAdListener host bound to this activity.
        songAdapter.host = new PlaylistAdListener(this);
        RecyclerView recyclerView = findViewById(R.id.recylerView);
        recyclerView.setLayoutManager(new GridLayoutManager());
        // setupSongList runs many times on the same RecyclerView, so the spacing decoration is
        // added only once. Otherwise each call would add another copy and the spacing would grow.
        if (recyclerView.getItemDecorationCount() == 0) recyclerView.addItemDecoration(new ItemSpacingDecoration());
        recyclerView.setAdapter(songAdapter);
    }

    /**
     * track.duration must be a decimal string of milliseconds, because Integer.valueOf throws on
     * null or on other text. The seek bar's max and updateProgress's positions then share
     * milliseconds as their unit. The same imageUrl is loaded into three image views, each request
     * centre-cropped.
     */
    public final void bindSong(Track track) {
        progressSeekBar.setMax(Integer.valueOf(track.duration));
        titleText.setText(track.title);
        smallSongNameText.setText(track.title);
        artistText.setText(track.artist);
        smallArtistText.setText(track.artist);
        ((RequestBuilder) GlideRequestManager.get(PlayListOff.this).getRequestManager(PlayListOff.this).load(track.imageUrl).diskCacheStrategy(CacheStrategy.DEFAULT)).centerCrop().into(bottomSlideImage);
        ((RequestBuilder) GlideRequestManager.get(PlayListOff.this).getRequestManager(PlayListOff.this).load(track.imageUrl).diskCacheStrategy(CacheStrategy.DEFAULT)).centerCrop().into(backgroundImage2);
        ((RequestBuilder) GlideRequestManager.get(PlayListOff.this).getRequestManager(PlayListOff.this).load(track.imageUrl).diskCacheStrategy(CacheStrategy.DEFAULT)).centerCrop().into(backgroundImage);
    }


    /**
     * Runs only while the player reports playing. Once it stops, nothing is posted again. Progress
     * is in milliseconds to match bindSong's max. formatElapsedTime takes seconds: 83500 ms
     * becomes 83, shown as "01:23". The duration is read from the playlist entry at currentIndex,
     * not from currentTrack.
     */
    public final void updateProgress() {
        if (musicPlayer.isPlaying()) {
            progressSeekBar.setProgress(MusicPlayer.mediaPlayer.getCurrentPosition());
            // progressUpdater is re-posted every 10 ms while the player reports playing. States 2,
            // 3, 9 and 10 and onDestroy remove it.
            handler.postDelayed(progressUpdater, 10);
            int currentPosition = MusicPlayer.mediaPlayer.getCurrentPosition();
            String progressTime;
            try {
                Track track = (Track) musicPlayer.playlist.get(musicPlayer.currentIndex);
                // At exactly the track's end position, or when the duration is not a number, the
                // text shows "00.00" instead of the elapsed time.
                if (currentPosition != Long.parseLong(track.duration)) {
                    progressTime = DateUtils.formatElapsedTime(currentPosition / 1000);
                } else {
                    progressTime = "00.00";
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
                progressTime = "00.00";
            }
            progressTimeText.setText(progressTime);
        }
    }

    @Override
    public final void onDestroy() {
        // The banner is destroyed and the native ad released before super.onDestroy. The
        // interstitial reference is dropped so it is not kept after the activity, and the
        // progress loop stops.
        handler.removeCallbacks(progressUpdater);
        BaseAdView bannerView = adBannerManager.bannerView;
        if (bannerView != null) {
            bannerView.destroy();
        }
        if (interstitialManager.loadedAd != null) {
            interstitialManager.loadedAd = null;
        }
        // The small native template's ad is destroyed through its engine. A RemoteException from
        // that call is logged and teardown continues.
        TemplateNativeSmallNative nativeTemplate = (TemplateNativeSmallNative) nativeAdHelper.adView;
        if (nativeTemplate != null) {
            NativeAd nativeAd = nativeTemplate.nativeAd;
            try {
                nativeAd.engine.destroy();
            } catch (RemoteException e) {
                AdsLogger.logError("", e);
            }
        }
        try {
            if (musicPlayer != null) {
                // On destroy the current track is marked paused (2) and the listener cleared while
                // it is still this screen (a reopened screen may have taken it). The try block
                // covers a player that has no current track yet.
                musicPlayer.currentTrack.playbackState = musicPlayer.pausedState;
                if (musicPlayer.listener == this) musicPlayer.listener = null;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public final void onStart() {
        super.onStart();
        try {
            if (musicPlayer != null) {
                musicPlayer.listener = this;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onStop() {
        try {
            // The slot is cleared only if it still points here, so a newer screen that has taken
            // it keeps receiving callbacks.
            if (musicPlayer != null && musicPlayer.listener == this) {
                musicPlayer.listener = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onStop();
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View fView = getCurrentFocus();
            if (searchBar.isFocused()) {
                Rect outRect = new Rect();
                searchBar.getGlobalVisibleRect(outRect);

                if (!outRect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    searchBar.clearFocus();
                    InputMethodManager imm = (InputMethodManager) fView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(fView.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onPause() {
        BaseAdView bannerView = adBannerManager.bannerView;
        if (bannerView != null) {
            bannerView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        BaseAdView bannerView = adBannerManager.bannerView;
        if (bannerView != null) {
            bannerView.resume();
        }
        super.onResume();
    }

}
