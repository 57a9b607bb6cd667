package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.AdConfig;
import app.config.AdTestSupport;
import app.listeners.NetworkUtils;

@RunWith(RobolectricTestRunner.class)
public class RemoteAdConfigTest {

    @Before
    public void setUp() throws Exception {
        AdTestSupport.resetAds();
    }

    @Test
    public void configFromTheServerSetsTheAdSettings() throws Exception {
        HttpServer server = AdTestSupport.serve(200, "{\"adsEnabled\":true,\"interstitialCount\":3,"
                + "\"interstitialDelay\":1500,\"C\":2000,\"q\":true,\"bannerType\":\"native\","
                + "\"bannerUnitId\":\"banner-1\",\"packageId\":\"com.example.store\",\"pendingSongAd\":\"New song\"}");
        try {
            NetworkUtils.configUrl = AdTestSupport.url(server);
            NetworkUtils networkUtils = new NetworkUtils();
            networkUtils.requesting = true;
            networkUtils.requestConfig(RuntimeEnvironment.getApplication());
            AdTestSupport.await(() -> networkUtils.loaded);

            assertFalse(networkUtils.requesting);
            assertTrue(AdConfig.adsEnabled);
            assertEquals(3, AdConfig.interstitialCount);
            assertEquals(1500L, AdConfig.interstitialDelay);
            assertEquals(2000L, AdConfig.C);
            assertTrue(AdConfig.q);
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
    public void aFailedRequestOnlyClearsTheRequestFlag() throws Exception {
        HttpServer server = AdTestSupport.serve(500, "{\"adsEnabled\":true}");
        try {
            for (String url : new String[]{AdTestSupport.url(server), null}) {
                NetworkUtils.configUrl = url;
                NetworkUtils networkUtils = new NetworkUtils();
                networkUtils.requesting = true;
                networkUtils.requestConfig(RuntimeEnvironment.getApplication());
                AdTestSupport.await(() -> !networkUtils.requesting);

                assertFalse(networkUtils.loaded);
                assertFalse(AdConfig.adsEnabled);
            }
        } finally {
            server.stop(0);
        }
    }
}
