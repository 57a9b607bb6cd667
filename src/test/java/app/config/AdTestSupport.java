package app.config;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import app.ads2.InterstitialAdManager;
import app.listeners.NetworkUtils;
import app.player.MusicPlayer;

/** Ad-area test helpers: a clean ad state, a loopback server and waiting for posted results. */
public final class AdTestSupport {

    /** Every AdConfig field back to its default (all ad paths off) and the shared ad state cleared. */
    public static void resetAds() throws Exception {
        for (Field field : AdConfig.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) {
                Class<?> type = field.getType();
                field.set(null, type == boolean.class ? (Object) false : type == int.class ? (Object) 0
                        : type == long.class ? (Object) 0L : "");
            }
        }
        NetworkUtils.configUrl = null;
        NetworkUtils.packageId = null;
        NetworkUtils.pendingSongAd = "";
        MobileAds.ready = false;
        InterstitialAdManager shared = MusicPlayer.sharedInterstitialManager;
        shared.loadedAd = null;
        shared.isReady = false;
        shared.isShowing = false;
        shared.failureCount = 0;
        shared.canShow = true;
    }

    /** Serves body with the status at http://127.0.0.1:port/ (stop it after the test). */
    public static HttpServer serve(int status, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
        return server;
    }

    public static String url(HttpServer server) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Idles the main looper until the condition holds (the request queue answers from a worker). */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
