/*
 * Drives the offline playlist screen PlayListOff and the online PlayListOnAli under Robolectric,
 * checking where their ad slot appears, which ad lands in which container, and when each load
 * happens. Every test sets static AdConfig fields before building the activity, so the screen
 * reads them during setup. setUp resets the ad state first because those fields are static and
 * carry over between tests. Time moves only when the main looper is idled, so every wait is
 * simulated milliseconds measured against the 1000 ms adLoadDelay.
 */
package com.talvirix.djaitakattajkt48viral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaMetadataRetriever;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.sun.net.httpserver.HttpServer;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateNativeSmallNative;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import app.ads2.BannerAdController;
import app.config.AdConfig;
import app.config.AdTestSupport;
import app.player.MusicPlayer;
import com.google.android.gms.ads.BaseAdView;

/** The ad slot of the offline and online lists: position, banner, small native, banner fallback. */
@RunWith(RobolectricTestRunner.class)
public class PlaylistAdsTest {

    /**
     * Runs before each test: the reset clears what the previous test left in the static config,
     * then ads, banners and banner visibility are turned on with nonempty unit ids, so a test
     * overrides only the fields it exercises.
     */
    @Before
    public void setUp() throws Exception {
        AdTestSupport.resetAds();
        AdConfig.adsEnabled = true;
        AdConfig.bannerEnabled = true;
        AdConfig.bannerVisible = true;
        AdConfig.bannerUnitId = "banner-unit";
        AdConfig.nativeUnitId = "native-unit";
        // One second of looper time before the slot loads; the tests idle 1100 ms to pass it by
        // 100 ms.
        AdConfig.adLoadDelay = 1000;
        // the sample tracks need a duration to be listed
        DataSource.setFileDescriptorTransform((fd, offset) -> "asset");
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource("asset"),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
    }

    /**
     * Advances the main looper by ms of simulated time and runs every task that falls due in that
     * window; nothing here waits on real time.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Returns the container's only child cast to BaseAdView, or null when the container is empty
     * or holds several views; a lone child of another type would throw ClassCastException.
     */
    private static BaseAdView banner(FrameLayout container) {
        return container.getChildCount() == 1 ? (BaseAdView) container.getChildAt(0) : null;
    }

    /**
     * Top position: the top wrapper shows and the bottom one is gone, and the banner in the top
     * container receives the activity's pause, resume and destroy.
     */
    @Test
    public void topBannerFollowsTheActivityLifecycle() {
        AdConfig.bannerPosition = "top";
        AdConfig.bannerType = "banner";
        ActivityController<PlayListOff> controller = Robolectric.buildActivity(PlayListOff.class).setup();
        PlayListOff activity = controller.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.topADSRLOffline).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottomADSRLOffline).getVisibility());

        // 1100 ms passes the 1000 ms adLoadDelay, so the banner has been added and filled with one
        // child.
        wait(1100);
        BaseAdView banner = banner(activity.findViewById(R.id.top_ad_view_container_offline));
        assertEquals(1, banner.getChildCount());
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        // destroy is reached through pause and stop, in the order the controller requires.
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void bottomNativeShowsTheSmallTemplate() {
        AdConfig.bannerPosition = "bottom";
        AdConfig.bannerType = "native";
        PlayListOff activity = Robolectric.buildActivity(PlayListOff.class).setup().get();
        TemplateNativeSmallNative template = activity.findViewById(R.id.native_ads_online_music_offline);

        wait(1100);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottomADSRLOffline).getVisibility());
        assertEquals(View.VISIBLE, template.getVisibility());
        // The loaded ad is held by the template, and the helper's adView is that same template;
        // the banner container stays empty because native, not banner, was chosen.
        assertNotNull(template.nativeAd);
        assertSame(template, activity.nativeAdHelper.adView);
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.ad_view_container_offline)).getChildCount());
    }

    @Test
    public void aFailedNativeFallsBackToABannerInTheSameContainer() {
        AdConfig.bannerType = "native";
        // An empty native unit id is what makes the native load fail in this test.
        AdConfig.nativeUnitId = "";
        PlayListOff activity = Robolectric.buildActivity(PlayListOff.class).setup().get();
        FrameLayout container = activity.findViewById(R.id.ad_view_container_offline);

        // After the first 1100 ms the native has failed but no banner exists yet; the fallback
        // banner is only in place after a second 1100 ms wait, 2200 ms in total.
        wait(1100);
        assertEquals(0, container.getChildCount());
        wait(1100);
        assertNotNull(banner(container));
        // Once the fallback banner is used, the native template is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.native_ads_online_music_offline).getVisibility());
    }

    @Test
    public void offlineListLoadsTheSharedInterstitialAfterItsDelay() {
        // With banners off, only the interstitial path runs: at 1500 ms of the 2000 ms
        // interstitialDelay the shared manager is not ready, and at 2100 ms it is.
        AdConfig.bannerEnabled = false;
        AdConfig.interstitialEnabled = true;
        AdConfig.interstitialActive = true;
        AdConfig.interstitialUnitId = "interstitial-unit";
        AdConfig.interstitialDelay = 2000;
        Robolectric.buildActivity(PlayListOff.class).setup();

        wait(1500);
        // The manager is a static field on MusicPlayer, so the offline list fills the same
        // instance other screens read.
        assertFalse(MusicPlayer.sharedInterstitialManager.isReady);
        wait(600);
        assertTrue(MusicPlayer.sharedInterstitialManager.isReady);
    }

    @Test
    public void onlineListsFailedNativeFallsBackToABannerInTheSameContainer() throws Exception {
        AdConfig.bannerType = "native";
        AdConfig.nativeUnitId = "";
        // A local HTTP server answers 200 with an empty Data array, giving the online list a
        // reachable endpoint with no entries.
        HttpServer server = AdTestSupport.serve(200, "{\"Data\":[]}");
        try {
            PlayListOnAli activity = Robolectric.buildActivity(PlayListOnAli.class).setup().get();
            FrameLayout container = activity.findViewById(R.id.ad_view_container_online);
            // The endpoint URL reaches the list through a static field on MP3MainActivity and must
            // be set before loadContent reads it.
            MP3MainActivity.sharedMessage = AdTestSupport.url(server);
            activity.loadContent();
            // the endpoint answers, the small native fails after its delay, then the banner loads
            AdTestSupport.await(() -> {
                // The reply travels over a real socket, so the check polls, idling 100 ms of
                // looper time between tries, until a banner is present.
                wait(100);
                return banner(container) != null;
            });
            // The banner in the container belongs to the native holder's fallback controller, and
            // the screen's own bannerManager has created none, so a single banner serves the slot.
            assertSame(((BannerAdController) activity.nativeAdHolder.bannerController).bannerView, banner(container));
            assertNull(activity.bannerManager.bannerView);
            assertEquals(View.GONE, activity.findViewById(R.id.native_ads_online_music_online).getVisibility());
        } finally {
            // Stopping with a delay of 0 frees the port at once, even when an assertion above has
            // failed.
            server.stop(0);
        }
    }
}
