/*
 * Checks the ads work that MyApplication starts and the AppOpenAdManager it holds, with time
 * driven on the main looper. The SDK's initialise answer and ad loads are posted, so each check
 * follows an idle. The foreground test moves one activity through stop and restart: the manager
 * loads on one return and shows on the next. The completion listener of showAd and the four-hour
 * expiry are tested on fresh managers, without the application's own manager.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.talvirix.djaitakattajkt48viral.MyApplication;
import com.talvirix.djaitakattajkt48viral.ads.admob.OpenAdSplash;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.config.AdConfig;
import app.config.AdTestSupport;

/** What MyApplication starts: the ads SDK and the app-open ad on each return to the foreground. */
@RunWith(RobolectricTestRunner.class)
public class AppStartAdsTest {

    @Before
    public void setUp() throws Exception {
        // The reset sets MobileAds.ready to false while the application's initialise answer is
        // still queued, and the first test relies on that.
        AdTestSupport.resetAds();
    }

    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void theApplicationInitialisesTheSdk() {
        // MyApplication.onCreate has asked for initialisation; its answer is still queued
        wait(0);
        assertTrue(MobileAds.ready);

        MobileAds.ready = false;
        // Kind 1's answer leaves ready false, so the earlier true came from the application's own
        // initializer.
        MobileAds.initialize(RuntimeEnvironment.getApplication(), new AdsInitializer(1));
        wait(0);
        assertFalse(MobileAds.ready);
    }

    @Test
    public void appOpenAdLoadsOnForegroundAndShowsOnTheNextOne() {
        AppOpenAdManager manager = ((MyApplication) RuntimeEnvironment.getApplication()).appOpenAdManager;
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // The remote config answers after the first timer, which requested nothing.
        wait(2100);
        AdConfig.openAdEnabled = true;
        AdConfig.openAdUnitId = "open-unit";
        controller.pause().stop();
        controller.restart().resume();
        // The load asked for on this return completes between 1900 and 2100 ms, so the ad is still
        // absent at 1900 ms and available at 2100 ms.
        wait(1900);
        assertNull(manager.ad);
        wait(200);
        assertTrue(manager.isAdAvailable());

        controller.pause().stop();
        controller.restart().resume();
        // The second return shows the loaded ad at once, with no idle needed; closing it clears
        // showing and drops the held ad.
        assertTrue(manager.showing);
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        wait(0);
        assertFalse(manager.showing);
        assertNull(manager.ad);
        // the next ad is asked for at once
        wait(2100);
        assertTrue(manager.isAdAvailable());
    }

    @Test
    public void theListenerIsToldAtOnceWithoutAnAdAndOnDismissWithOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppOpenAdManager manager = new AppOpenAdManager();
        AtomicInteger completed = new AtomicInteger();

        // Without an ad, showAd calls the listener at once and starts a load; with a fresh ad, it
        // shows the dialog and leaves the listener to the dismissal, so the count goes 1, 1, 2.
        manager.showAd(activity, completed::incrementAndGet);
        assertEquals(1, completed.get());
        assertTrue(manager.loading);

        manager.ad = new AppOpenAd();
        manager.loadTime = System.currentTimeMillis();
        manager.showAd(activity, completed::incrementAndGet);
        assertEquals(1, completed.get());
        ShadowDialog.getLatestDialog().dismiss();
        wait(0);
        assertEquals(2, completed.get());
    }

    @Test
    public void splashOpenAdLoadsWhenNoneIsCached() {
        // The splash keeps its ad in a static field, which is cleared here so that onStart has to
        // load one.
        OpenAdSplash.ad = null;
        AdConfig.openAdUnitId = "open-unit";
        OpenAdSplash splash = new OpenAdSplash();
        splash.onStart(null);
        wait(0);
        assertTrue(splash.isAdAvailable());
    }

    @Test
    public void anAdExpiresAfterFourHours() {
        AppOpenAdManager manager = new AppOpenAdManager();
        manager.ad = new AppOpenAd();
        // A load time one minute short of 14400000 ms, which is four hours, still counts as
        // available, while one exactly four hours old does not, so the boundary itself has
        // expired.
        manager.loadTime = System.currentTimeMillis() - 14400000L + 60000L;
        assertTrue(manager.isAdAvailable());
        manager.loadTime = System.currentTimeMillis() - 14400000L;
        assertFalse(manager.isAdAvailable());
    }
}
