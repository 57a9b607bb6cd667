/*
 * Checks how NetworkUtils applies the remote ad config, and that the reset defaults keep every ad
 * path off. The request goes to a loopback HttpServer, whose answer arrives on a worker and is
 * handed to the main looper. AdTestSupport.await therefore idles until the loaded or requesting
 * flag changes. Parsed values land in static AdConfig and NetworkUtils fields, which resetAds
 * clears before each test.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.sun.net.httpserver.HttpServer;
import com.talvirix.djaitakattajkt48viral.MyApplication;
import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.ads2.BannerAdController;
import app.config.AdConfig;
import app.config.AdTestSupport;
import app.listeners.NetworkUtils;
import app.player.MusicPlayer;

@RunWith(RobolectricTestRunner.class)
public class RemoteAdConfigTest {

    @Before
    public void setUp() throws Exception {
        // Static config left by an earlier test would leak into these asserts without this reset.
        AdTestSupport.resetAds();
    }

    @Test
    public void configFromTheServerSetsTheAdSettings() throws Exception {
        // The body mixes readable keys with the short keys C and q; the asserts show that C sets
        // interstitialRetryDelay to 2000 and q sets interstitialResetOnClose.
        HttpServer server = AdTestSupport.serve(200, "{\"adsEnabled\":true,\"interstitialCount\":3,"
                + "\"interstitialDelay\":1500,\"C\":2000,\"q\":true,\"bannerType\":\"native\","
                + "\"bannerUnitId\":\"banner-1\",\"packageId\":\"com.example.store\",\"pendingSongAd\":\"New song\"}");
        try {
            NetworkUtils.configUrl = AdTestSupport.url(server);
            NetworkUtils networkUtils = new NetworkUtils();
            // requesting is set by hand, as a caller would set it before the call; a good response
            // clears it and sets loaded.
            networkUtils.requesting = true;
            networkUtils.requestConfig(RuntimeEnvironment.getApplication());
            AdTestSupport.await(() -> networkUtils.loaded);

            assertFalse(networkUtils.requesting);
            assertTrue(AdConfig.adsEnabled);
            assertEquals(3, AdConfig.interstitialCount);
            // interstitialDelay is a long, so the JSON value 1500 is compared as 1500L.
            assertEquals(1500L, AdConfig.interstitialDelay);
            assertEquals(2000L, AdConfig.interstitialRetryDelay);
            assertTrue(AdConfig.interstitialResetOnClose);
            assertEquals("native", AdConfig.bannerType);
            assertEquals("banner-1", AdConfig.bannerUnitId);
            assertEquals("com.example.store", NetworkUtils.packageId);
            assertEquals("New song", NetworkUtils.pendingSongAd);
            // keys the body leaves out keep their values
            assertFalse(AdConfig.interstitialEnabled);
            assertEquals("", AdConfig.openAdUnitId);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void theDefaultsKeepEveryAdPathOff() {
        // the sample tracks need a duration to be listed
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset");
        ShadowMediaMetadataRetriever.addMetadata("asset", MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        PlayListOff list = Robolectric.buildActivity(PlayListOff.class).setup().get();
        // Idling five seconds lets timed start-up work run, so an empty banner slot and hidden
        // native views show that the defaults asked for nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.banner_ads)).getChildCount());
        assertEquals(View.GONE, main.findViewById(R.id.native_ads_online_music_main).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.topADSRLOffline).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.bottomADSRLOffline).getVisibility());
        // No load was asked for: no banner view was made, no interstitial tried, and no app-open
        // ad was loaded.
        assertNull(main.bannerAdHelper.bannerView);
        assertNull(list.adBannerManager.bannerView);
        // The native helper keeps its banner controller as an Object, hence the cast.
        assertNull(((BannerAdController) list.nativeAdHelper.bannerController).bannerView);
        assertEquals(0, MusicPlayer.sharedInterstitialManager.failureCount);
        assertNull(((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager.ad);
    }

    @Test
    public void aFailedRequestOnlyClearsTheRequestFlag() throws Exception {
        HttpServer server = AdTestSupport.serve(500, "{\"adsEnabled\":true}");
        try {
            // A 500 answer and a null URL end the same way: requesting is cleared, loaded stays
            // false and adsEnabled is untouched, so the body of an error response is not applied.
            for (String url : new String[]{AdTestSupport.url(server), null}) {
                NetworkUtils.configUrl = url;
                NetworkUtils networkUtils = new NetworkUtils();
                networkUtils.requesting = true;
                networkUtils.requestConfig(RuntimeEnvironment.getApplication());
                // The wait is on requesting rather than loaded, since loaded never turns true
                // here.
                AdTestSupport.await(() -> !networkUtils.requesting);

                assertFalse(networkUtils.loaded);
                assertFalse(AdConfig.adsEnabled);
            }
        } finally {
            server.stop(0);
        }
    }
}
