package android.support.v4.media.session;

import android.content.ClipDescription;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.r1_2;
import androidx.fragment.app.h0_2;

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
import com.google.android.gms.internal.ads.an;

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

import app.listeners.PlaylistInitListener;
import app.listeners.NetworkUtils;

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

public final class v_2 implements r1_2, PresenterCallback, MenuCallback, FontStyleReader, ResultCallback, LoadListener, SongListCallback, androidx.activity.result.b_2, ApiCallback, ValueCallback, LoaderFactory, AssetFetcherSource, DataEncoder, BindingCallback {
    // Selects which behaviour this instance provides
    public final int r;
    // State used by the selected behaviour
    public Object s;

    /**
     * The kind picks the starting state of s. Kind 9 gets a HashMap, 11 a main-looper Handler, 22
     * a k_2 bound to this instance, 24 a LoaderSource and 26 ad request params. Kind 20 and every
     * other kind get an ArrayDeque.
     */
    public v_2(int kind) {
        this.r = kind;
        if (kind == 9) {
            this.s = new HashMap();
        } else if (kind != 11) {
            if (kind != 20) {
                if (kind != 22) {
                    if (kind != 24) {
                        if (kind != 26) {
                            this.s = new ArrayDeque();
                        } else {
                            AdRequestParams params = new AdRequestParams();
                            this.s = params;
                            params.deviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
                        }
                    } else {
                        this.s = new LoaderSource((Object) null);
                    }
                } else {
                    this.s = new k_2(16, this);
                }
            } else {
                this.s = new ArrayDeque();
            }
        } else {
            Handler handler;
            Looper mainLooper = Looper.getMainLooper();
            // From API 28 the async handler is built directly. Below that, the three-argument
            // Handler constructor is reached by reflection, with true passed for the async flag.
            if (Build.VERSION.SDK_INT >= 28) {
                handler = HandlerFactory.createAsyncHandler(mainLooper);
            } else {
                try {
                    handler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                    handler = new Handler(mainLooper);
                } catch (InvocationTargetException e) {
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
            this.s = handler;
        }
    }

    @Override
    public final void B(PrivacyForm consentPrompt) {
        PlayListOff playListOff = (PlayListOff) this.s;
        int noState = PlayListOff.NO_STATE;
        Objects.requireNonNull(playListOff);
        ConsentInformation consentState = ((PlayListOff) this.s).adsManager;
        boolean ready;
        synchronized (consentState.lock) {
            ready = consentState.updateCalled;
        }
        // The ready flag is read under the state lock. While not ready the status counts as 0, so
        // the prompt shows only when ready and the stored "consent_status" is 2.
        if ((ready ? consentState.storage.preferences.getInt("consent_status", 0) : 0) == 2) {
            consentPrompt.show((PlayListOff) this.s, new PlaylistInitListener(this));
        }
    }

    @Override
    public final void C(MenuModel menuModel) {
        // Only when the presenter reports no menu showing is every entry in a0.t called, before
        // the toolbar's callback gets the event.
        androidx.appcompat.widget.m_2 presenter = ((Toolbar) this.s).r.K;
        boolean menuShowing = presenter != null && presenter.h();
        if (!menuShowing) {
            Toolbar toolbar = (Toolbar) this.s;
            Iterator it = toolbar.a0.t.iterator();
            while (it.hasNext()) {
                ((h0_2) it.next()).a.s();
            }
        }
        MenuCallback callback = ((Toolbar) this.s).i0;
        if (callback != null) {
            callback.C(menuModel);
        }
    }

    @Override
    public final void a(Object obj) {
        Map map = (Map) obj;
        // From API 33, images and video are checked separately, and the gallery opens only when
        // both return 0. Below API 23 nothing happens. Between the two, read and write storage are
        // checked (read alone from API 30, where write is never granted).
        if (Build.VERSION.SDK_INT >= 33) {
            if (PermissionChecker.checkReadMediaImages((MP3MainActivity) this.s) != 0 || PermissionChecker.checkReadMediaVideo((MP3MainActivity) this.s) != 0) {
                Log.d("demo", "onActivityResult: not granted");
                // The settings dialog appears when either rationale check is false; otherwise the
                // method returns silently.
                if (!PermissionChecker.shouldShowReadMediaImagesRationale((MP3MainActivity) this.s) || !PermissionChecker.shouldShowReadMediaVideoRationale((MP3MainActivity) this.s)) {
                    ((MP3MainActivity) this.s).showMessageDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new SettingsDialogListener(this, 0), "Cancel", null);
                    return;
                }
                return;
            }
            Log.d("demo", "onActivityResult: granted");
            ((MP3MainActivity) this.s).openGallery();
            return;
        }
        if (Build.VERSION.SDK_INT < 23) {
            return;
        }
        if (PermissionChecker.checkReadExternalStorage((MP3MainActivity) this.s) == 0 && (Build.VERSION.SDK_INT >= 30 || PermissionChecker.checkWriteExternalStorage((MP3MainActivity) this.s) == 0)) {
            ((MP3MainActivity) this.s).openGallery();
        } else {
            // With both rationale checks true nothing is shown. The listener gets 1 here and 0 on
            // the API 33 path.
            if (PermissionChecker.shouldShowReadExternalStorageRationale((MP3MainActivity) this.s) && PermissionChecker.shouldShowWriteExternalStorageRationale((MP3MainActivity) this.s)) {
                return;
            }
            ((MP3MainActivity) this.s).showMessageDialog("Membutuhkan perizinan", "Fitur ini membutuhkan perizinan untuk mengakses foto dan video. Pergi ke pengaturan dan berikan izin secara manual.", "Ke Pengaturan", new SettingsDialogListener(this, 1), "Cancel", null);
        }
    }

    @Override
    public final void b(ConnectionStatus connectionStatus) {
        // Status 0 requests the service with the client's scopes. Any other status goes to the
        // failure listener, and is dropped when none is set.
        if (connectionStatus.statusCode == 0) {
            ServiceClient serviceClient = (ServiceClient) this.s;
            serviceClient.requestService(null, serviceClient.getScopes());
        } else {
            ConnectionFailedListener failedListener = ((ServiceClient) this.s).failedListener;
            if (failedListener != null) {
                failedListener.onConnectionFailed(connectionStatus);
            }
        }
    }

    @Override
    public final int c(Object entry) {
        return ((FontEntry) entry).weight;
    }

    @Override
    public final void d(MenuModel menuModel, boolean closeAll) {
        // For a submenu the root menu is closed first, with false passed to close.
        if (menuModel instanceof SubMenuModel) {
            menuModel.getRootMenu().close(false);
        }
        PresenterCallback callback = ((androidx.appcompat.widget.m_2) this.s).v;
        if (callback != null) {
            callback.d(menuModel, closeAll);
        }
    }

    @Override
    public final com.bumptech.glide.load.data.j_2 f(AssetManager assetManager, String str) {
        return new com.bumptech.glide.load.data.j_2(assetManager, str, 1);
    }

    @Override
    public final boolean g(Object entry) {
        return ((FontEntry) entry).italic;
    }

    @Override
    public final void h() {
    }

    @Override
    public final boolean i(MenuModel menuModel) {
        // The presenter's own menu t returns false without consulting the callback. Each getClass
        // call throws NullPointerException on a null receiver. No callback means false.
        if (menuModel == ((androidx.appcompat.widget.m_2) this.s).t) {
            return false;
        }
        ((SubMenuModel) menuModel).item.getClass();
        ((androidx.appcompat.widget.m_2) this.s).getClass();
        PresenterCallback callback = ((androidx.appcompat.widget.m_2) this.s).v;
        return callback != null && callback.i(menuModel);
    }

    @Override
    public final void j(an ad) {
        TemplateStyle style = new TemplateStyle();
        NativeAdLoadTimer nativeAdLoadTimer = (NativeAdLoadTimer) this.s;
        // The ad view is looked up by the optionsFlag id on every load. It is stored on owner
        // before it is styled, made visible (0) and given the ad.
        nativeAdLoadTimer.owner.adView = (TemplateNativeSmallNative) nativeAdLoadTimer.activity.findViewById(nativeAdLoadTimer.optionsFlag);
        ((TemplateNativeSmallNative) ((NativeAdLoadTimer) this.s).owner.adView).setStyles(style);
        ((TemplateNativeSmallNative) ((NativeAdLoadTimer) this.s).owner.adView).setVisibility(0);
        ((TemplateNativeSmallNative) ((NativeAdLoadTimer) this.s).owner.adView).setNativeAd(ad);
        Log.d("Native Banner", "Native Banner Loaded");
    }

    @Override
    public final void k() {
        // Clears the requesting flag on failure.
        Log.d("Json Volley", "GAK sukses");
        ((NetworkUtils) this.s).requesting = false;
    }

    @Override
    public final void l(List list) {
        // The static list is replaced and the adapter's list refilled in place, before the player
        // service starts and playback resumes.
        PlayListOnAli.songList = list;
        SongAdapter songAdapter = PlayListOnAli.songAdapter;
        List songs = songAdapter.songs;
        if (songs != null) {
            songs.clear();
        }
        songs.addAll(list);
        songAdapter.d();
        ((PlayListOnAli) this.s).getClass();
        PlayListOnAli.initMusicService();
        PlayListOnAli.refreshCurrentSong((PlayListOnAli) this.s);
    }

    @Override
    public final boolean m(Object obj, File file, EncodeOptions options) {
        boolean written;
        InputStream inputStream = (InputStream) obj;
        // The 65536-byte buffer is borrowed from the pool and handed back in finally, on success
        // or failure.
        byte[] buffer = (byte[]) ((BufferPool) this.s).get(65536, byte[].class);
        FileOutputStream fileOutputStream = null;
        try {
            try {
                fileOutputStream = new FileOutputStream(file);
                while (true) {
                    // Copies until read returns -1, and returns true only on reaching end of
                    // stream. An IOException is logged at level 3 when loggable, and the method
                    // returns false. The input stream is left open.
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        fileOutputStream.close();
                        written = true;
                        break;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } catch (IOException e) {
                if (Log.isLoggable("StreamEncoder", 3)) {
                    Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
                }
                written = false;
            }
            // Closing an already closed FileOutputStream has no effect, and errors from close are
            // ignored.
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
            ((BufferPool) this.s).put(buffer);
        }
    }

    public final void n(Bundle bundle) {
        // Extras are stored under the AdMobAdapter class name, so bundle must be non-null. When
        // "_emulatorLiveAds" is set, the device ID added for kind 26 is removed.
        AdRequestParams params = (AdRequestParams) this.s;
        Objects.requireNonNull(params);
        String name = AdMobAdapter.class.getName();
        params.networkExtras.putBundle(name, bundle);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
            ((AdRequestParams) this.s).deviceIds.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
    }

    @Override
    public final void onValueChanged(int position) {
        // Integer division maps a position onto a preset. For example 3 gives 0, 4 gives 1 (24/19)
        // and 19 gives 6 (114/19).
        EqualizerState.preset = (short) ((position * 6) / 19);
        try {
            EqualizerDialog controller = (EqualizerDialog) this.s;
            // A failing setPreset is only printed, and presetIndex is stored whether or not it
            // succeeded.
            controller.presetReverb.setPreset(EqualizerState.preset);
        } catch (Exception e) {
            e.printStackTrace();
        }
        ((EqualizerDialog) this.s).presetIndex = position;
    }

    public final short p(int index) {
        // Reads a big-endian short only when two bytes fit before the limit, counted from
        // position. Otherwise it returns -1, which a stored -1 also yields. With limit 10, index 8
        // reads and index 9 gives -1.
        return (((ByteBuffer) this.s).remaining() - index >= 2 ? 1 : 0) != 0 ? ((ByteBuffer) this.s).getShort(index) : (short) -1;
    }

    public final PooledItem q() {
        PooledItem item;
        Queue<PooledItem> queue = (Queue) this.s;
        // The queue is its own lock. An empty queue yields a new item.
        synchronized (queue) {
            item = queue.poll();
        }
        return item == null ? new PooledItem() : item;
    }

    /**
     * Once ten items are pooled, further returned items are dropped.
     */
    public final void r(PooledItem item) {
        Queue queue = (Queue) this.s;
        synchronized (queue) {
            // Keep at most 10 pooled items
            if (queue.size() < 10) {
                queue.offer(item);
            }
        }
    }

    public final void s(BaseRequest request, ResponseResult response, androidx.appcompat.widget.j_2 runnable) {
        // responseDelivered is set under the request lock before the marker is added and the task
        // is handed to the executor in s.
        synchronized (request.lock) {
            request.responseDelivered = true;
        }
        request.addMarker("post-response");
        ((Executor) this.s).execute(new TaskRunnable(request, response, runnable, 7, 0));
    }

    @Override
    public final DataLoader u(LoaderRegistry registry) {
        // Kind 21 passes this as the fetch source, and kind 22 uses the k_2. Every other kind
        // needs s to be a LoaderSource, or the cast fails.
        switch (this.r) {
            case 21:
                return new AssetLoader((AssetManager) this.s, this);
            case 22:
                return new DelegateLoader(1, (k_2) this.s);
            default:
                return new SourceLoader((LoaderSource) this.s);
        }
    }

    @Override
    public final boolean v(MenuModel menuModel, MenuItem menuItem) {
        // Returns false when the toolbar has no callback.
        return ((Toolbar) this.s).i0 != null && ((Toolbar) this.s).i0.v(menuModel, menuItem);
    }

    /**
     * Leaves s null.
     */
    public v_2(int kind, int unused) {
        this.r = kind;
    }

    public v_2(int kind, Object obj) {
        this.r = kind;
        this.s = obj;
    }

    /**
     * A limit above the array length makes ByteBuffer.limit throw IllegalArgumentException.
     */
    public v_2(int limit, byte[] bytes) {
        this.r = 25;
        this.s = (ByteBuffer) ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit);
    }

    public v_2(Uri uri, ClipDescription clipDescription, Uri linkUri) {
        this.r = 8;
        Object contentInfo;
        // API 25 and later use the platform content info; older releases use the legacy one.
        if (Build.VERSION.SDK_INT >= 25) {
            contentInfo = new PlatformContentInfo(uri, clipDescription, linkUri);
        } else {
            contentInfo = new LegacyContentInfo(uri, clipDescription, linkUri, 9, 0);
        }
        this.s = contentInfo;
    }

    public v_2(Handler handler) {
        this.r = 17;
        this.s = new HandlerExecutor(handler);
    }
}
