/*
 * Calls ValueBackedCallbacks and StateBackedCallbacks directly as library code, each instance
 * chosen by a kind number or by the type of the object passed in. Inputs are built in the test:
 * byte arrays and buffers, streams, files in a temporary folder that JUnit deletes after each
 * test, and a sample MP3 packaged in the app's assets. Results are checked by value, by identity
 * where an object must be reused, and by exception message or type where input must be refused.
 */
package app.listeners;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adrequest.AdRequestParams;
import buffers.BufferPool;
import header.EndOfDataException;
import loader.ModelLoader;
import pooling.PooledItem;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;

/** The library parts of ValueBackedCallbacks and StateBackedCallbacks, called as public calls with input made here. */
@RunWith(RobolectricTestRunner.class)
public class LibraryCallbackKindsTest {
    private static final String ASSET = "music_mp3_file/Sample Band-Morning Light.mp3";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void dataUrlDecodesOnlyBase64Images() throws Exception {
        // The expected bytes 1, 2, 3 are the base64 payload that follows the comma.
        ByteArrayInputStream in = ValueBackedCallbacks.decodeImageDataUrl("data:image/png;base64,AQID");
        assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        // Each refusal has its own message: no comma at all, a header without ;base64, and a media
        // type other than image.
        assertEquals("Missing comma in data URL.", assertThrows(IllegalArgumentException.class,
                () -> ValueBackedCallbacks.decodeImageDataUrl("data:image/png;base64AQID")).getMessage());
        assertEquals("Not a base64 image data URL.", assertThrows(IllegalArgumentException.class,
                () -> ValueBackedCallbacks.decodeImageDataUrl("data:image/png,AQID")).getMessage());
        assertEquals("Not a valid image data URL.", assertThrows(IllegalArgumentException.class,
                () -> ValueBackedCallbacks.decodeImageDataUrl("data:text/plain;base64,AQID")).getMessage());
    }

    @Test
    public void byteBufferReaderIsBigEndianAndStopsAtTheEnd() throws Exception {
        // The buffer starts out little-endian, and building the reader switches it to big-endian,
        // so 0x12 0x34 reads as 0x1234.
        ByteBuffer buffer = ByteBuffer.wrap(new byte[] {0x12, 0x34, (byte) 0xFF, 7, 8, 9, 10}).order(ByteOrder.LITTLE_ENDIAN);
        ValueBackedCallbacks reader = new ValueBackedCallbacks(buffer);
        assertEquals(ByteOrder.BIG_ENDIAN, buffer.order());
        assertEquals(0x1234, reader.readUnsignedShort());
        assertEquals(255, reader.readUnsignedByte());
        byte[] out = new byte[8];
        // After 3 bytes are read, readBytes(2) takes 7 and 8, skip(1) passes 9, and skip(100) can
        // pass only the last byte; at the end readBytes returns -1, while readUnsignedByte throws.
        assertEquals(2, reader.readBytes(2, out));
        assertEquals(7, out[0]);
        assertEquals(1, reader.skip(1));
        assertEquals(1, reader.skip(100));
        assertEquals(-1, reader.readBytes(4, out));
        assertThrows(EndOfDataException.class, reader::readUnsignedByte);
        // With one byte left, readUnsignedShort consumes it before failing.
        ValueBackedCallbacks oneLeft = new ValueBackedCallbacks(ByteBuffer.wrap(new byte[] {5}));
        assertThrows(EndOfDataException.class, oneLeft::readUnsignedShort);
        assertEquals(0, ((ByteBuffer) oneLeft.value).remaining());
    }

    @Test
    public void shortAtIndexNeedsTwoBytesBeforeTheLimit() {
        // Index 8 gives 0x0102 from the bytes 0x01 0x02, and index 9 gives -1 instead of throwing;
        // kind 13 refuses a byte array in the constructor.
        StateBackedCallbacks bytes = new StateBackedCallbacks(10, new byte[] {0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0x02, 0x03, 0x04});
        assertEquals(0x0102, bytes.getShortAt(8));
        assertEquals(-1, bytes.getShortAt(9));
        assertThrows(IllegalArgumentException.class, () -> new StateBackedCallbacks(13, new byte[12]));
    }

    @Test
    public void poolKeepsAtMostTenItems() {
        // Twelve items are released but only ten are kept; they come back in the order they were
        // released, and the eleventh obtain makes a new item.
        StateBackedCallbacks pool = new StateBackedCallbacks(20);
        List<PooledItem> items = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            items.add(new PooledItem());
            pool.releasePooledItem(items.get(i));
        }
        for (int i = 0; i < 10; i++) {
            assertSame(items.get(i), pool.obtainPooledItem());
        }
        PooledItem fresh = pool.obtainPooledItem();
        assertFalse(items.contains(fresh));
    }

    @Test
    public void streamGoesToFileThroughAPooledBuffer() throws Exception {
        BufferPool buffers = new BufferPool();
        // Kind 0 with a BufferPool copies a stream into a file through a buffer borrowed from the
        // pool; 100000 bytes need more than one pass of the 65536-byte buffer, and the last byte
        // checks that the tail is written.
        StateBackedCallbacks encoder = new StateBackedCallbacks(0, buffers);
        byte[] data = new byte[100000];
        data[99999] = 42;
        File file = folder.newFile();
        assertTrue(encoder.encode(new ByteArrayInputStream(data), file, null));
        assertArrayEquals(data, Files.readAllBytes(file.toPath()));
        // The buffer is given back after use, so the pool then holds exactly one 65536-byte array.
        assertEquals(1, buffers.free.size());
        byte[] lent = buffers.free.get(0);
        assertEquals(65536, lent.length);

        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("gone");
            }
        };
        // A stream that throws makes encode return false instead of passing the exception on, and
        // the same buffer is back in the pool, so it is returned on failure too.
        assertFalse(encoder.encode(broken, folder.newFile(), null));
        assertEquals(Collections.singletonList(lent), buffers.free);
    }

    @Test
    public void assetAndUriLoadersOpenTheirData() throws Exception {
        byte[] asset = context.getAssets().open(ASSET).readAllBytes();
        ModelLoader assets = new ValueBackedCallbacks(15, context.getAssets()).createLoader(null);
        Uri assetUri = Uri.parse("file:///android_asset/" + ASSET);
        assertTrue(assets.handles(assetUri));
        assertFalse(assets.handles(Uri.parse("file:///sdcard/a.mp3")));
        assertArrayEquals(asset, ((InputStream) assets.fetcher(assetUri).open()).readAllBytes());

        File file = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {4, 5, 6});
        }
        ModelLoader uris = new ValueBackedCallbacks(16, context.getContentResolver()).createLoader(null);
        assertTrue(uris.handles(Uri.fromFile(file)));
        assertFalse(uris.handles(Uri.parse("http://example.org/a.png")));
        assertArrayEquals(new byte[] {4, 5, 6}, ((InputStream) uris.fetcher(Uri.fromFile(file)).open()).readAllBytes());

        // Kind 21 opens the asset as a file descriptor whose length equals the asset's size; kind
        // 24 fetches the URI itself, unchanged.
        ModelLoader fds = new StateBackedCallbacks(21, context.getAssets()).build(null);
        assertTrue(fds.handles(assetUri));
        assertEquals(asset.length, ((AssetFileDescriptor) fds.fetcher(assetUri).open()).getLength());
        assertSame(assetUri, new StateBackedCallbacks(24).build(null).fetcher(assetUri).open());
    }

    @Test
    public void resourceLoaderNamesTheResourceUri() {
        List<Object> asked = new ArrayList<>();
        // Kind 17 asks the given factory once, for AssetFileDescriptor data, while the loader is
        // being built; its fetcher turns a resource id into an android.resource URI made of
        // package, type and entry name, and gives null for the id 0x7f7f0000.
        ModelLoader resources = new ValueBackedCallbacks(17, context.getResources()).createLoader((model, data) -> {
            asked.add(data);
            return new ValueBackedCallbacks(16, context.getContentResolver()).createLoader(null);
        });
        assertEquals(Collections.singletonList(AssetFileDescriptor.class), asked);
        int id = com.talvirix.djaitakattajkt48viral.R.drawable.bg;
        assertEquals(Uri.parse("android.resource://" + context.getPackageName() + "/drawable/bg"),
                ((StreamLocalUriFetcher) resources.fetcher(id)).uri);
        assertNull(resources.fetcher(0x7f7f0000));
    }

    @Test
    public void adRequestTestDeviceGoesWithEmulatorLiveAds() {
        // Kind 26 builds request params that start with one test device id. Adding extras without
        // _emulatorLiveAds stores the bundle under the AdMob adapter key and keeps the id, while
        // adding them with that flag true empties the list.
        StateBackedCallbacks request = new StateBackedCallbacks(26);
        AdRequestParams params = (AdRequestParams) request.state;
        assertTrue(params.deviceIds.contains("B3EEABB8EE11C2BE770B684D95219ECB"));
        Bundle extras = new Bundle();
        request.addAdMobNetworkExtras(extras);
        assertSame(extras, params.networkExtras.getBundle("com.google.ads.mediation.admob.AdMobAdapter"));
        assertEquals(1, params.deviceIds.size());
        extras.putBoolean("_emulatorLiveAds", true);
        request.addAdMobNetworkExtras(extras);
        assertTrue(params.deviceIds.isEmpty());
    }
}
