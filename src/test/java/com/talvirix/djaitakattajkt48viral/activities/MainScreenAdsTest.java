/*
 * Checks how MP3MainActivity fills its banner_ads slot and its medium native template according to
 * the static AdConfig fields bannerType and bannerEnabled. setUp resets the shared ad state, then
 * turns the banner section on with nonempty unit ids and a 1000 ms load delay. Each test changes
 * one field, builds the activity, and idles the main looper 1100 ms so the delayed load has run
 * before its assertions.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.ads.admob.TemplateAdMediumNative;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.config.AdConfig;
import app.config.AdTestSupport;
import com.google.android.gms.ads.BaseAdView;

/** The main screen's ad slot as AdConfig sets it (the config itself is set here). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenAdsTest {

    @Before
    public void setUp() throws Exception {
        AdTestSupport.resetAds();
        AdConfig.bannerSectionEnabled = true;
        AdConfig.bannerEnabled = true;
        AdConfig.bannerUnitId = "banner-unit";
        AdConfig.nativeUnitId = "native-unit";
        AdConfig.adLoadDelay = 1000;
    }

    /**
     * Runs the main-looper tasks that fall due in the next ms of simulated time.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void bannerTypeShowsTheBannerAfterTheDelay() {
        AdConfig.bannerType = "banner";
        ActivityController<MP3MainActivity> controller = Robolectric.buildActivity(MP3MainActivity.class).setup();
        LinearLayout slot = controller.get().findViewById(R.id.banner_ads);
        // Right after setup the slot is still empty, which shows the banner waits for the delay
        // instead of being added at once.
        assertEquals(0, slot.getChildCount());

        wait(1100);
        BaseAdView banner = (BaseAdView) slot.getChildAt(0);
        // The banner's first child carries the text Ad, which is how the test confirms content was
        // rendered.
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
        // the activity's pause, resume and destroy reach the banner
        assertSame(banner, controller.get().bannerAdHelper.bannerView);
        controller.pause();
        assertTrue(banner.paused);
        controller.resume();
        assertFalse(banner.paused);
        controller.pause().stop().destroy();
        assertTrue(banner.destroyed);
    }

    @Test
    public void nativeTypeShowsTheMediumTemplateAndDestroyReleasesIt() {
        AdConfig.bannerType = "native";
        ActivityController<MP3MainActivity> controller = Robolectric.buildActivity(MP3MainActivity.class).setup();
        TemplateAdMediumNative template = controller.get().findViewById(R.id.native_ads_online_music_main);
        // The template starts hidden and is shown only once a native ad has loaded.
        assertEquals(View.GONE, template.getVisibility());

        wait(1100);
        assertEquals(View.VISIBLE, template.getVisibility());
        NativeAd ad = template.nativeAd;
        assertNotNull(ad);
        controller.pause().stop().destroy();
        // Destroying the activity is expected to reach the ad's engine, so the loaded NativeAd is
        // released together with the screen.
        assertTrue(ad.engine.destroyed);
    }

    @Test
    public void aFailedMediumNativeLeavesTheTemplateHidden() {
        AdConfig.bannerType = "native";
        // An empty native unit id makes the load fail; unlike the playlists, the main screen adds
        // no fallback banner here, so both the template and the slot stay empty.
        AdConfig.nativeUnitId = "";
        MP3MainActivity activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();

        wait(1100);
        TemplateAdMediumNative template = activity.findViewById(R.id.native_ads_online_music_main);
        assertEquals(View.GONE, template.getVisibility());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.banner_ads)).getChildCount());
    }

    @Test
    public void anotherTypeRunsOneOfTheTwoAds() {
        // A type that is neither banner nor native must run exactly one ad: assertNotEquals fails
        // if both or neither show, while which one wins is left open.
        AdConfig.bannerType = "mixed";
        MP3MainActivity activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();

        wait(1100);
        boolean banner = ((LinearLayout) activity.findViewById(R.id.banner_ads)).getChildCount() == 1;
        boolean nativeAd = activity.findViewById(R.id.native_ads_online_music_main).getVisibility() == View.VISIBLE;
        assertNotEquals(banner, nativeAd);
    }

    @Test
    public void bannersOffHideTheSlot() {
        // With bannerEnabled false the whole slot is set to GONE rather than merely left empty.
        AdConfig.bannerEnabled = false;
        AdConfig.bannerType = "banner";
        MP3MainActivity activity = Robolectric.buildActivity(MP3MainActivity.class).setup().get();

        wait(1100);
        LinearLayout slot = activity.findViewById(R.id.banner_ads);
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, slot.getChildCount());
    }
}
