/*
 * Bundles many unrelated callbacks into one class: each instance carries a kind and a single state
 * object, and each method casts state to the type it needs, such as an activity, toolbar, menu
 * presenter, executor, buffer pool, pooled-item queue or byte buffer. The constructors decide what
 * state holds, either from the kind alone, from a passed object, or by fixing the kind themselves
 * for byte data (25), content info (8) and a wrapped handler (17). Only build reads the kind;
 * every other method relies on being called on an instance whose state has the matching type, and
 * fails on a cast or null dereference otherwise. Besides state, some methods write static fields
 * of other classes, such as the playlist's song list or the equalizer preset.
 */
package app.listeners;

import android.content.ClipDescription;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.r1_2;
import androidx.fragment.app.FragmentMenuProvider;

import adapter.SongAdapter;

import adrequest.AdRequestParams;

import api.ApiCallback;

import app.state.EqualizerState;

import buffers.BufferPool;

import client.BindingCallback;
import client.ConnectionFailedListener;
import client.ServiceClient;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateNativeSmallNative;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.nativead.NativeAd;

import app.support.PrivacyForm;
import app.support.ConsentInformation;

import content.LegacyContentInfo;

import app.ads.SettingsDialogListener;

import encoding.DataEncoder;
import encoding.EncodeOptions;

import app.equalizer.EqualizerDialog;
import app.equalizer.ValueCallback;

import typeface.FontEntry;

import graphics.FontStyleReader;

import handlers.HandlerFactory;

import app.permissions.PermissionChecker;
import helpers.SourceLoader;

import inputcontent.PlatformContentInfo;


import loaders.AssetFetcherSource;
import loaders.AssetLoader;
import loaders.DataLoader;
import loaders.DelegateLoader;
import loaders.LoaderFactory;
import loaders.LoaderRegistry;

import loading.LoadListener;

import menu.MenuCallback;
import menu.MenuModel;
import menu.PresenterCallback;
import menu.SubMenuModel;

import app.ads2.NativeAdLoadTimer;
import nativeads.TemplateStyle;

import network.HandlerExecutor;
import network.ResponseResult;
import network.ResultCallback;

import pooling.PooledItem;

import request.BaseRequest;

import songs.SongListCallback;

import sources.LoaderSource;

import status.ConnectionStatus;

import tasks.TaskRunnable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.Executor;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.ActionMenuPresenter;
import com.android.volley.PostDeliveryRunnable;
import com.bumptech.glide.load.data.AssetPathFetcher;

/**
 * The kind is final per instance, but state is public and non-final, so anything that reassigns it
 * changes what every later method call casts to.
 */
public final class StateBackedCallbacks implements r1_2, PresenterCallback, MenuCallback, FontStyleReader, ResultCallback, LoadListener, SongListCallback, ActivityResultCallback, ApiCallback, ValueCallback, LoaderFactory, AssetFetcherSource, DataEncoder, BindingCallback {
    // Selects which behaviour this instance provides
    public final int kind;
    // State used by the selected behaviour
    public Object state;

    /**
     * The kind picks the starting value of state. Kind 9 gets a HashMap, 11 a main-looper Handler, 22
     * a ValueBackedCallbacks bound to this instance, 24 a LoaderSource and 26 ad request params. Kind 20 and every
     * other kind get an ArrayDeque.
     */
    public StateBackedCallbacks(int kind) {
        this.kind = kind;
        if (kind == 9) {
            this.state = new HashMap();
        } else if (kind != 11) {
            // Kind 20 takes its own branch but ends with the same empty ArrayDeque as the
            // fallback, so obtainPooledItem and releasePooledItem work for it as for any other
            // queue-backed kind.
            if (kind != 20) {
                if (kind != 22) {
                    if (kind != 24) {
                        if (kind != 26) {
                            this.state = new ArrayDeque();
                        } else {
                            AdRequestParams params = new AdRequestParams();
                            this.state = params;
                            // The fixed device id is put in the params' device list here;
                            // addAdMobNetworkExtras may later remove the same string.
                            params.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        }
                    } else {
                        // The LoaderSource starts with a null argument; build's default branch
                        // wraps it in a SourceLoader.
                        this.state = new LoaderSource((Object) null);
                    }
                } else {
                    // The ValueBackedCallbacks gets kind 16 and a back reference to this instance;
                    // build wraps it in a DelegateLoader for kind 22.
                    this.state = new ValueBackedCallbacks(16, this);
                }
            } else {
                this.state = new ArrayDeque();
            }
        } else {
            Handler handler;
            Looper mainLooper = Looper.getMainLooper();
            // From API 28 HandlerFactory builds the asynchronous main-looper Handler; below it the
            // three-argument Handler constructor is reached by reflection.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                handler = HandlerFactory.createAsyncHandler(mainLooper);
            } else {
                try {
                    // Reflection passes a null callback and Boolean.TRUE for the async flag of
                    // Handler(Looper, Callback, boolean).
                    handler = Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    // If the constructor is missing or cannot be called, a plain main-looper
                    // Handler is used, so construction still succeeds.
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
                    // An exception thrown inside the constructor is rethrown as is when it is a
                    // RuntimeException or Error, and wrapped in a RuntimeException otherwise.
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    }
                    if (cause instanceof Error) {
                        throw ((Error) cause);
                    }
                    throw new RuntimeException(cause);
                }
            }
            this.state = handler;
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(PrivacyForm consentPrompt) {
        PlayListOff playListOff = (PlayListOff) this.state;
        int noState = PlayListOff.NO_STATE;
        // A null state throws NullPointerException here, before the consent info is read.
        Objects.requireNonNull(playListOff);
        ConsentInformation consentState = ((PlayListOff) this.state).consentInfo;
        boolean ready;
        synchronized (consentState.lock) {
            ready = consentState.updateCalled;
        }
        // Until updateCalled is true the stored status is not read and counts as 0; the form is
        // shown only for a stored consent_status of 2, and a missing key reads as 0 and leaves it
        // hidden.
        if ((ready ? consentState.storage.preferences.getInt("consent_status", 0) : 0) == 2) {
            // The PlaylistInitListener wraps this instance, so it reaches the same PlayListOff
            // through state.
            consentPrompt.show((PlayListOff) this.state, new PlaylistInitListener(this));
        }
    }

    @Override
    public final void onMenuModeChange(MenuModel menuModel) {
        // Only when the presenter reports no menu showing is every entry in
        // menuHostHelper.menuProviders called, before the toolbar's callback gets the event.
        ActionMenuPresenter presenter = ((Toolbar) this.state).menuView.presenter;
        // A null presenter counts as no menu showing, so the providers are still notified.
        boolean menuShowing = presenter != null && presenter.isOverflowMenuShowing();
        if (!menuShowing) {
            Toolbar toolbar = (Toolbar) this.state;
            Iterator it = toolbar.menuHostHelper.menuProviders.iterator();
            while (it.hasNext()) {
                ((FragmentMenuProvider) it.next()).fragmentManager.onToolbarMenuChanged();
            }
        }
        // The toolbar's own callback gets the event in both cases, after any providers.
        MenuCallback callback = ((Toolbar) this.state).menuBuilderCallback;
        if (callback != null) {
            callback.onMenuModeChange(menuModel);
        }
    }

    @Override
    public final void onActivityResult(Object obj) {
        // The result map is cast but not read; the decision comes from fresh permission checks
        // against the activity in state.
        Map map = (Map) obj;
        // From API 33, images and video are checked separately, and the gallery opens only when
        // both return 0. Below API 23 nothing happens. Between the two, read and write storage are
        // checked (read alone from API 30, where write is never granted).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionChecker.checkReadMediaImages((MP3MainActivity) this.state) != 0 || PermissionChecker.checkReadMediaVideo((MP3MainActivity) this.state) != 0) {
                Log.d("demo", "onActivityResult: not granted");
                // If either rationale should not be shown, the dialog leads to settings via
                // SettingsDialogListener kind 0; if both should be shown, nothing appears and the
                // method ends.
                if (!PermissionChecker.shouldShowReadMediaImagesRationale((MP3MainActivity) this.state) || !PermissionChecker.shouldShowReadMediaVideoRationale((MP3MainActivity) this.state)) {
                    ((MP3MainActivity) this.state).showMessageDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new SettingsDialogListener(this, 0), "Cancel", null);
                    return;
                }
                return;
            }
            Log.d("demo", "onActivityResult: granted");
            ((MP3MainActivity) this.state).openGallery();
            return;
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // Example: on API 30 with read granted, the version test is true, so the write check is
        // skipped by short-circuit and the gallery opens.
        if (PermissionChecker.checkReadExternalStorage((MP3MainActivity) this.state) == PackageManager.PERMISSION_GRANTED && (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || PermissionChecker.checkWriteExternalStorage((MP3MainActivity) this.state) == PackageManager.PERMISSION_GRANTED)) {
            ((MP3MainActivity) this.state).openGallery();
        } else {
            // As in the API 33 branch, nothing is shown only when both rationales should be shown;
            // otherwise the settings dialog uses SettingsDialogListener kind 1.
            if (PermissionChecker.shouldShowReadExternalStorageRationale((MP3MainActivity) this.state) && PermissionChecker.shouldShowWriteExternalStorageRationale((MP3MainActivity) this.state)) {
                return;
            }
            ((MP3MainActivity) this.state).showMessageDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new SettingsDialogListener(this, 1), "Cancel", null);
        }
    }

    @Override
    public final void onReportServiceBinding(ConnectionStatus connectionStatus) {
        // Status code 0 requests the service with a null first argument and the client's scopes;
        // any other code goes to the failure listener if one is set and is dropped otherwise.
        if (connectionStatus.statusCode == 0) {
            ServiceClient serviceClient = (ServiceClient) this.state;
            serviceClient.requestService(null, serviceClient.getScopes());
        } else {
            ConnectionFailedListener failedListener = ((ServiceClient) this.state).failedListener;
            if (failedListener != null) {
                failedListener.onConnectionFailed(connectionStatus);
            }
        }
    }

    @Override
    public final int getWeight(Object entry) {
        // The entry must be a FontEntry; its weight and, in isItalic, its italic flag are read as
        // stored, without touching state.
        return ((FontEntry) entry).weight;
    }

    @Override
    public final void onCloseMenu(MenuModel menuModel, boolean closeAll) {
        // A closing submenu also closes its root menu with false, before the presenter's callback
        // gets the original arguments.
        if (menuModel instanceof SubMenuModel) {
            menuModel.getRootMenu().close(false);
        }
        PresenterCallback callback = ((ActionMenuPresenter) this.state).callback;
        if (callback != null) {
            callback.onCloseMenu(menuModel, closeAll);
        }
    }

    @Override
    public final AssetPathFetcher buildFetcher(AssetManager assetManager, String str) {
        // Each call builds a new fetcher for the given manager and path; state is not used.
        return new AssetPathFetcher(assetManager, str, 1);
    }

    @Override
    public final boolean isItalic(Object entry) {
        return ((FontEntry) entry).italic;
    }

    /**
     * Empty, so calls through this interface method have no effect.
     */
    @Override
    public final void h() {
    }

    @Override
    public final boolean onOpenSubMenu(MenuModel menuModel) {
        // The presenter's own menu returns false without consulting the callback. Each getClass
        // call throws NullPointerException on a null receiver. No callback means false.
        if (menuModel == ((ActionMenuPresenter) this.state).menu) {
            return false;
        }
        ((SubMenuModel) menuModel).item.getClass();
        ((ActionMenuPresenter) this.state).getClass();
        // Without a presenter callback the submenu is reported as not opened.
        PresenterCallback callback = ((ActionMenuPresenter) this.state).callback;
        return callback != null && callback.onOpenSubMenu(menuModel);
    }

    @Override
    public final void onNativeAdLoaded(NativeAd ad) {
        TemplateStyle style = new TemplateStyle();
        NativeAdLoadTimer nativeAdLoadTimer = (NativeAdLoadTimer) this.state;
        // The template is looked up by the timer's optionsFlag id and stored on the
        // NativeAdManager before styling, so adView names the view that got this ad; it must be a
        // TemplateNativeSmallNative or the casts below fail.
        nativeAdLoadTimer.owner.adView = nativeAdLoadTimer.activity.findViewById(nativeAdLoadTimer.optionsFlag);
        ((TemplateNativeSmallNative) ((NativeAdLoadTimer) this.state).owner.adView).setStyles(style);
        ((TemplateNativeSmallNative) ((NativeAdLoadTimer) this.state).owner.adView).setVisibility(View.VISIBLE);
        ((TemplateNativeSmallNative) ((NativeAdLoadTimer) this.state).owner.adView).setNativeAd(ad);
        Log.d("Native Banner", "Native Banner Loaded");
    }

    @Override
    public final void onErrorResponse() {
        // Clearing requesting is the only state change on failure; the loaded flag stays as it
        // was.
        Log.d("Json Volley", "GAK sukses");
        ((NetworkUtils) this.state).requesting = false;
    }

    @Override
    public final void showSongList(List list) {
        // The static list is replaced by the new list, while the adapter's own list is cleared and
        // refilled, so both hold the same songs but stay separate objects.
        PlayListOnAli.songList = list;
        SongAdapter songAdapter = PlayListOnAli.songAdapter;
        List songs = songAdapter.songs;
        if (songs != null) {
            songs.clear();
        }
        songs.addAll(list);
        songAdapter.notifyDataSetChanged();
        ((PlayListOnAli) this.state).getClass();
        // After the rows are refreshed, the music service is set up and the current song refreshed
        // against the activity in state; the getClass call before this throws if state is null.
        PlayListOnAli.initMusicService();
        PlayListOnAli.refreshCurrentSong((PlayListOnAli) this.state);
    }

    @Override
    public final boolean encode(Object obj, File file, EncodeOptions options) {
        boolean written;
        // The input stream is only read, never closed here; only the output file is closed.
        InputStream inputStream = (InputStream) obj;
        // A 64 KiB buffer is borrowed from the pool in state and handed back in the finally block
        // whether copying succeeded or not.
        byte[] buffer = (byte[]) ((BufferPool) this.state).get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    // Copying runs until read returns -1; a 150000-byte stream takes reads of
                    // 65536, 65536 and 18928 bytes.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        fileOutputStream.close();
                        written = true;
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is on for
                // the tag; the method returns false instead of throwing.
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                written = false;
            }
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            return written;
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException ignored) {
                }
            }
            ((BufferPool) this.state).put(buffer);
        }
    }

    public final void addAdMobNetworkExtras(Bundle bundle) {
        AdRequestParams params = (AdRequestParams) this.state;
        Objects.requireNonNull(params);
        String name = AdMobAdapter.class.getName();
        // The bundle is stored under the AdMobAdapter class name, replacing any bundle stored
        // earlier under that key.
        params.networkExtras.putBundle(name, bundle);
        // When the bundle's _emulatorLiveAds flag is true, the fixed device id added by the kind
        // 26 constructor is dropped from deviceIds; a missing flag reads as false.
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdRequestParams) this.state).deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public final void onValueChanged(int position) {
        // Integer division scales the position into a preset: position 3 gives 18 / 19 = 0,
        // position 10 gives 60 / 19 = 3 and position 19 gives 6.
        EqualizerState.preset = (short) ((position * 6) / 19);
        try {
            EqualizerDialog controller = (EqualizerDialog) this.state;
            controller.presetReverb.setPreset(EqualizerState.preset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((EqualizerDialog) this.state).presetIndex = position;
    }

    public final short getShortAt(int index) {
        // Reads the big-endian short at an absolute index when at least two bytes remain from it,
        // else returns -1; with limit 10, index 8 reads bytes 8 and 9 and index 9 gives -1.
        return (((ByteBuffer) this.state).remaining() - index >= 2 ? 1 : 0) != 0 ? ((ByteBuffer) this.state).getShort(index) : (short) -1;
    }

    public final PooledItem obtainPooledItem() {
        PooledItem item;
        Queue<PooledItem> queue = (Queue) this.state;
        synchronized (queue) {
            // poll returns null on an empty queue, and then a fresh PooledItem is made outside the
            // lock.
            item = queue.poll();
        }
        return item == null ? new PooledItem() : item;
    }

    public final void releasePooledItem(PooledItem item) {
        Queue queue = (Queue) this.state;
        synchronized (queue) {
            // Keep at most 10 pooled items
            if (queue.size() < 10) {
                // Items offered while ten are already queued are not kept.
                queue.offer(item);
            }
        }
    }

    public final void postResponse(BaseRequest request, ResponseResult response, PostDeliveryRunnable runnable) {
        // responseDelivered is set under the request lock before the marker is added and the task
        // is handed to the executor in state.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) this.state).execute(new TaskRunnable(request, response, runnable, 7, 0));
    }

    @Override
    public final DataLoader build(LoaderRegistry registry) {
        // Kind 21 passes this as the fetch source, and kind 22 uses the ValueBackedCallbacks. Every other kind
        // needs state to be a LoaderSource, or the cast fails.
        switch (this.kind) {
            case 21:
                // Kind 21 needs an AssetManager in state, as set by the (kind, Object)
                // constructor, and passes this instance as the fetcher source.
                return new AssetLoader((AssetManager) this.state, this);
            case 22:
                return new DelegateLoader(1, (ValueBackedCallbacks) this.state);
            default:
                return new SourceLoader((LoaderSource) this.state);
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        // Without a toolbar callback the selection is reported as not handled.
        return ((Toolbar) this.state).menuBuilderCallback != null && ((Toolbar) this.state).menuBuilderCallback.onMenuItemSelected(menuModel, menuItem);
    }

    /**
     * Leaves state null.
     */
    public StateBackedCallbacks(int kind, int unused) {
        // Until state is assigned, any method that dereferences it throws NullPointerException.
        this.kind = kind;
    }

    public StateBackedCallbacks(int kind, Object obj) {
        this.kind = kind;
        // The object becomes state as it is; the kind decides only how build treats it.
        this.state = obj;
    }

    public StateBackedCallbacks(int limit, byte[] bytes) {
        this.kind = 25;
        // The buffer wraps the array without copying, reads big-endian and ends at limit, so
        // getShortAt sees only the first limit bytes; a limit above the array length throws
        // IllegalArgumentException.
        this.state = (ByteBuffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    public StateBackedCallbacks(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.kind = 8;
        Object contentInfo;
        // From API 25 the platform content info type holds the URIs and description; older
        // versions use the legacy holder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            contentInfo = new PlatformContentInfo(uri, clipDescription, linkUri);
        } else {
            contentInfo = new LegacyContentInfo(uri, clipDescription, linkUri, 9, 0);
        }
        this.state = contentInfo;
    }

    public StateBackedCallbacks(Handler handler) {
        this.kind = 17;
        // Kind 17 keeps the handler wrapped in a HandlerExecutor rather than the handler itself.
        this.state = new HandlerExecutor(handler);
    }
}
