/*
 * Wraps one object in `value` and exposes it through many unrelated callback and factory
 * interfaces, with `type` recording which behaviour the instance was built for. Each constructor
 * fixes `type` and `value`, and each interface method casts `value` to the one class it needs. An
 * instance therefore answers only the methods that match its construction, and any other method
 * fails the cast. `toString` and `createLoader` branch on `type` directly. The ByteBuffer reader
 * methods share the buffer's position, so each read or skip moves it forward for the next call.
 */
package app.listeners;

import android.app.Application;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Base64;
import android.util.Log;
import android.view.ContentInfo;
import android.widget.TextView;

import com.bumptech.glide.load.engine.EngineJobFactoryInputs;

import loader.MultiLoaderFactory;
import loader.UriFetcherFactory;
import loader.UriLoader;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;
import com.google.android.gms.internal.ads.AdEventSink;
import com.google.android.gms.internal.ads.RemoteRewardItem;
import com.google.android.gms.internal.ads.AdsFlags;
import com.google.android.gms.internal.ads.FeatureSwitch;
import com.google.android.gms.internal.ads.AdsExecutors;
import com.google.android.gms.internal.ads.RewardItemWrapper;
import com.google.android.gms.internal.ads.AdEventListener;
import com.google.android.gms.internal.ads.QueryInfoGenerator;
import com.google.android.gms.internal.ads.AdEvent;

import com.google.android.gms.internal.ads.AdsLogger;

import services.ApplicationProvider;
import services.ObjectProvider;

import java.io.ByteArrayInputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;
import java.util.Queue;
import com.bumptech.glide.load.data.AssetPathFetcher;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.android.ump.OnConsentInfoUpdateSuccessListener;

public class ValueBackedCallbacks
        implements OnConsentInfoUpdateSuccessListener,
        typeface.StyleExtractor,
        viewcompat.ContentInfoSource,
        factory.InstanceFactory,
        app.listeners.AdCompleteListener,
        network.ResultCallback,
        ads.AdCallback,
        app.equalizer.ValueCallback,
        app.provider.Supplier,
        loader.LoaderFactory,
        loader.AssetFetcherFactory,
        UriFetcherFactory,
        header.ByteReader,
        RequestManagerTreeNode,
        AdEventListener,
        connection.ConnectionCallback,
        tasks.Continuation,
        ObjectProvider {

    /**
     * Its runtime class depends on `type`: for example a ContentInfo for 5, a ByteBuffer for 19,
     * and an ArrayDeque pool for 20.
     */
    public  final Object value;

    // Selects which of the behaviours below this instance provides.
    public  final int type;


    public ValueBackedCallbacks(ContentInfo clip) {
        this.type = 5;

        // Throws NullPointerException for a null clip before anything is stored.
        clip.getClass();
        this.value = clip;
    }

    public ValueBackedCallbacks(TextView textView) {
        this.type = 8;

        if (textView == null) {
            throw new NullPointerException("textView cannot be null");
        }
        this.value = new textview.TextViewHelper(textView);
    }

    public ValueBackedCallbacks(ByteBuffer buffer) {
        this.type = 19;
        this.value = buffer;
        // The stored buffer is the caller's own object, so the caller also sees this byte-order
        // change and every later position move.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    /**
     * Nothing checks that `obj` fits `type`; a mismatch only surfaces as a ClassCastException in
     * the method that casts it.
     */
    public ValueBackedCallbacks(int i, Object obj) {
        this.type = i;
        this.value = obj;
    }

    public ValueBackedCallbacks(int i) {
        this.type = i;
        // Every type except 20 gets an accessibility node provider wrapping this object, with the
        // API 26 variant on Android O and later. Type 20 gets the empty queue that `recycle`
        // fills.
        if (i != 20) {
            value = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new accessibility.NodeProviderApi26(this) : new accessibility.NodeProviderBase(this);
        } else {
            char[] chars = util.CharTable.CHARS;
            value = new ArrayDeque(0);
        }
    }

    /**
     * For example, "data:image/png;base64,AAAA" passes the prefix check and finds the comma at
     * index 21. Its header ends with ";base64", so "AAAA" is decoded with default flags. Any input
     * that fails a check throws IllegalArgumentException.
     */
    public static ByteArrayInputStream decodeImageDataUrl(String url) {
        if (!url.startsWith("data:image")) {
            throw new IllegalArgumentException("Not a valid image data URL.");
        }
        // 44 is the character code of ','; only the first comma splits header from payload.
        int indexOf = url.indexOf(44);
        if (indexOf == -1) {
            throw new IllegalArgumentException("Missing comma in data URL.");
        }
        if (!url.substring(0, indexOf).endsWith(";base64")) {
            throw new IllegalArgumentException("Not a base64 image data URL.");
        }
        byte[] bytes = Base64.decode(url.substring(indexOf + 1), 0);
        return new ByteArrayInputStream(bytes);
    }

    public static void loadBannerAd(Context context, ads.AdRequest adRequest, callbacks.BannerLoadListener listener) {
        ads.AdFormat adSize = ads.AdFormat.BANNER;

        // Flags are loaded first because the condition below reads one of them.
        AdsFlags.loadFlags(context);

        // Both switches must be true to build the request on the background executor. Otherwise
        // the generator is created and started from the calling thread.
        if (((Boolean) FeatureSwitch.BACKGROUND_LOAD.getValue()).booleanValue() && ((Boolean) config.ConfigRegistry.instance.reader.get(AdsFlags.BANNER_SIGNALS_IN_BACKGROUND)).booleanValue()) {
            AdsExecutors.BACKGROUND.execute(new jobs.AdRunnable(context, adSize, adRequest, listener, 9, 0));
        } else {
            new QueryInfoGenerator(context, adSize, adRequest.requestData, 0).generate(listener);
        }
    }

    /**
     * Reports every accessibility action as not handled.
     */
    public boolean performAction(int command, int arg, Bundle extras) {
        return false;
    }

    /**
     * Synchronized because entries may be returned from several threads. Clearing key and data
     * stops a pooled entry from holding on to old objects.
     */
    public final synchronized void recycle(pool.PoolEntry textEntry) {
        textEntry.key = null;
        textEntry.data = null;
        ((Queue) value).offer(textEntry);
    }

    @Override
    public final void dispatchVolume(int code) {
        ((client.ClientCallbacks) value).dispatchVolume(code);
    }

    @Override
    public final void dispatchStop() {
        ((client.ClientCallbacks) value).dispatchStop();
    }

    @Override
    public final ClipData getClipData() {
        return ((ContentInfo) value).getClip();
    }

    @Override
    public final Object createProvider() {
        Application application = (Application) ((ApplicationProvider) value).get();
        return new services.AppModule(application);
    }

    @Override
    public final int getWeight(Object obj) {
        return ((typeface.FontEntry) obj).weight;
    }

    @Override
    public final int getFlags2() {
        return ((ContentInfo) value).getFlags();
    }

    @Override
    public final long skip(long count) {
        ByteBuffer byteBuffer = (ByteBuffer) value;
        // Clamps to what is left. With 10 bytes remaining and a count of 25, the position moves by
        // 10 and 10 is returned. Casting after the min is lossless because `remaining()` is an
        // int.
        int min = (int) Math.min(byteBuffer.remaining(), count);
        ((Buffer) byteBuffer).position(byteBuffer.position() + min);
        return min;
    }

    @Override
    public final AssetPathFetcher createFetcher(AssetManager assetManager, String str) {
        return new AssetPathFetcher(assetManager, str, 0);
    }

    @Override
    public final boolean isItalic(Object obj) {
        return ((typeface.FontEntry) obj).italic;
    }

    @Override
    public final Object provide() {
        EngineJobFactoryInputs holder = (EngineJobFactoryInputs) value;
        // Builds the job factory from the executors, listeners and pool carried by the holder, in
        // that order.
        return new engine.JobFactory((executor.TaskExecutor) holder.diskCacheExecutor, (executor.TaskExecutor) holder.sourceExecutor, (executor.TaskExecutor) holder.sourceUnlimitedExecutor, (executor.TaskExecutor) holder.animationExecutor, (engine.JobListener) holder.jobListener, (engine.ResourceListener) holder.resourceListener, (pools.Pool) holder.pool);
    }

    @Override
    public final DataFetcher openUri(Uri uri) {
        return new StreamLocalUriFetcher((ContentResolver) value, uri);
    }

    @Override
    public final void forwardReward(RewardItemWrapper reward) {
        // Each remote call has its own try, so a RemoteException from getAmount still lets getType
        // run.
        try {
            RemoteRewardItem amountItem = (RemoteRewardItem) reward.remoteItem;
            if (amountItem != null) {
                amountItem.getAmount();
            }
        } catch (RemoteException e) {
            AdsLogger.logWarning("Could not forward getAmount to RewardItem", e);
        }
        try {
            RemoteRewardItem typeItem = (RemoteRewardItem) reward.remoteItem;
            if (typeItem != null) {
                typeItem.getType();
            }
        } catch (RemoteException e) {
            AdsLogger.logWarning("Could not forward getType to RewardItem", e);
        }
    }

    @Override
    public final void onErrorResponse() {
        // Clears the owner's `requesting` flag after logging a failed request.
        Log.d("Json Volley", "GAK sukses");
        ((app.listeners.NetworkUtils) value).requesting = false;
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) value;
    }

    @Override
    public final short readUnsignedByte() throws header.EndOfDataException {
        ByteBuffer byteBuffer = (ByteBuffer) value;
        if (byteBuffer.remaining() < 1) {
            throw new header.EndOfDataException();
        }
        // Masking turns the signed byte into 0..255; byte -1 becomes 255. An empty buffer throws
        // instead of returning a sentinel.
        return (short) (byteBuffer.get() & 255);
    }

    @Override
    public final Object resolveAppSetId(tasks.Task task) {
        appset.AppSetClient appSetClient = (appset.AppSetClient) value;
        // Successful tasks, cancelled tasks and failures that are not StatusException are returned
        // unchanged.
        if (!task.isSuccessful() && !task.canceled) {
            Exception exception = task.getException();
            if (exception instanceof api.StatusException) {
                int statusCode = ((api.StatusException) exception).status.code;
                // Codes 43001, 43002, 43003 and 17 go to the client's fallback fetch. Code 43000
                // and code 15 each become a failed task with their own message. Any other code
                // returns the original task.
                if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                    if (statusCode != 43000) {
                        if (statusCode != 15) {
                            return task;
                        }
                        exception = new Exception("The operation to get app set ID timed out. Please try again later.");
                    } else {
                        exception = new Exception("Failed to get app set ID due to an internal error. Please try again later.");
                    }
                    return tasks.Tasks.forException(exception);
                }
                return appSetClient.fallback.fetch();
            }
        }
        return task;
    }

    @Override
    public final void onValueChanged(int progress) {
        // Scales the progress step to a bass boost strength.
        app.state.EqualizerState.bassStrength = (short) (52.63158f * progress);
        // The strength is stored before this try, so it is kept even if applying it to the
        // dialog's bass boost throws. Any exception here is only printed. For example, progress 19
        // gives 52.63158 × 19 ≈ 1000, which is BassBoost's top strength.
        try {
            app.equalizer.EqualizerDialog screen = (app.equalizer.EqualizerDialog) value;
            screen.bassBoost.setStrength(app.state.EqualizerState.bassStrength);
            app.state.EqualizerState.current.getClass();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void notifyListener(AdEvent event) {
        ((AdEventSink) value).onEvent(event);
    }

    @Override
    public final int getSource2() {
        return ((ContentInfo) value).getSource();
    }

    @Override
    public final int readUnsignedShort() throws header.EndOfDataException {
        // Java evaluates the left read first, so the first byte becomes the high half. For
        // example, 0x12 then 0x34 gives 0x1234 = 4660. With one byte left, that byte is consumed
        // before the second read throws.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public final void onComplete() {
        // `value` must be a SplashAnimationListener whose activity is the splash screen; the main
        // activity is started from that context.
        Context context = (SplashActivityAndre) ((SplashAnimationListener) value).activity;
        context.getClass();
        context.startActivity(new Intent(context, MP3MainActivity.class));
    }

    public accessibility.NodeInfo createAccessibilityNodeInfo(int i) {
        return null;
    }

    @Override
    public final String toString() {
        // Only types 5 and 21 add the wrapped object to the text.
        switch (this.type) {
            case 5:
                return "ContentInfoCompat{" + ((ContentInfo) value) + "}";
            case 21:
                return super.toString() + "{fragment=" + ((SupportRequestManagerFragment) value) + "}";
            default:
                return super.toString();
        }
    }

    @Override
    public final loader.ModelLoader createLoader(MultiLoaderFactory multiModelLoaderFactory) {
        // Type 15 builds an asset loader that uses this object as its fetcher factory. Type 17
        // builds a resource loader that delegates to the factory's Uri-to-AssetFileDescriptor
        // loader. Every other type builds a UriLoader whose fetches call `openUri`, which needs a
        // ContentResolver `value`.
        switch (this.type) {
            case 15:
                return new loader.AssetUriLoader((AssetManager) value, this);
            case 17:
                return new loader.ResourceUriLoader((Resources) value, multiModelLoaderFactory.build(Uri.class, AssetFileDescriptor.class));
            default:
                return new UriLoader(this);
        }
    }

    @Override
    public final int readBytes(int length, byte[] buffer) {
        ByteBuffer byteBuffer = (ByteBuffer) value;
        // For example, with 3 bytes remaining and a length of 8, bytes go into buffer[0..2] and 3
        // is returned. A length of 0 also yields -1, even when data remains.
        int min = Math.min(length, byteBuffer.remaining());
        if (min == 0) {
            return -1;
        }
        byteBuffer.get(buffer, 0, min);
        return min;
    }

    public accessibility.NodeInfo findFocus(int i) {
        return null;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        PlayListOff playListOff = (PlayListOff) value;
        // A form is loaded only when the holder already has a pending one. Success goes to
        // StateBackedCallbacks kind 13 and failure to ConsentFormCallback kind 11, both owned by
        // the playlist screen.
        if (playListOff.consentInfo.formHolder.pendingForm.get() != null) {
            StateBackedCallbacks onSuccessListener = new StateBackedCallbacks(13, playListOff);
            app.consent.ConsentFormCallback onFailureListener = new app.consent.ConsentFormCallback(11, playListOff);
            ((app.support.PrivacyFormManager) app.support.ConsentComponent.from(playListOff).formManagerProvider.get()).load(onSuccessListener, onFailureListener);
        }
    }
}
