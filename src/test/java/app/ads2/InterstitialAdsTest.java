/*
 * Drives the interstitial manager in three ways: through the player's play hook, through the main
 * screen's playlist tile and gallery, and through direct load calls, with time advanced on
 * Robolectric's main looper. Each test starts from AdTestSupport.resetAds, so every ad path is off
 * until the test turns on its own flags. Within a test, the shared manager on MusicPlayer carries
 * its state from one play to the next. Shown ads appear as dialogs, which closeAd dismisses, and
 * failed loads are counted from the log.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.talvirix.djaitakattajkt48viral.R;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import app.config.AdConfig;
import app.config.AdTestSupport;
import app.player.MusicPlayer;

/** Interstitials in count mode and time mode, with their gates, reload loop and retries. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialAdsTest {

    /**
     * The reset zeroes every AdConfig field, so it must run before the flags below are set or it
     * would wipe them; interstitialActive and the mode flags stay off until a test sets them.
     */
    @Before
    public void setUp() throws Exception {
        AdTestSupport.resetAds();
        AdConfig.adsEnabled = true;
        AdConfig.interstitialEnabled = true;
        AdConfig.interstitialUnitId = "interstitial-unit";
    }

    /**
     * Moves the main looper's clock forward by ms and runs whatever falls due; wait(0) runs only
     * what is already due, such as posted load and close results.
     */
    private static void wait(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Closes the shown placeholder ad. */
    private static void closeAd() {
        // The latest dialog must be showing, so a call here also proves that an ad was shown.
        Dialog ad = ShadowDialog.getLatestDialog();
        assertTrue(ad.isShowing());
        ad.dismiss();
        // Close callbacks are posted, so the looper must run before the manager's flags are
        // checked.
        wait(0);
    }

    /**
     * Counts log entries with the message "Failed" under the intersAds tag; the total grows over
     * the whole test, which is why later asserts are relative to earlier totals.
     */
    private static long failedLoads() {
        return ShadowLog.getLogsForTag("intersAds").stream().filter(log -> log.msg.equals("Failed")).count();
    }

    private static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * With a count of 3, the first two plays load nothing, the third starts a load that is ready
     * once the looper runs, and the fourth shows it; no dialog exists before then.
     */
    @Test
    public void countModeLoadsAtTheThresholdAndShowsOnTheNextPlay() {
        AdConfig.interstitialActive = true;
        AdConfig.interstitialByCount = true;
        AdConfig.interstitialCount = 3;
        AdConfig.interstitialResetOnClose = true;
        Activity activity = activity();
        InterstitialAdManager manager = MusicPlayer.sharedInterstitialManager;

        MusicPlayer.showAdIfNeeded(activity, activity);
        MusicPlayer.showAdIfNeeded(activity, activity);
        wait(0);
        assertFalse(manager.isReady);
        MusicPlayer.showAdIfNeeded(activity, activity);
        wait(0);
        assertTrue(manager.isReady);
        assertNull(ShadowDialog.getLatestDialog());

        // With the reset flag on, closing clears readiness and failures but leaves canShow true,
        // so the count cycle can begin again.
        MusicPlayer.showAdIfNeeded(activity, activity);
        closeAd();
        assertFalse(manager.isReady);
        assertTrue(manager.canShow);
        assertEquals(0, manager.failureCount);
    }

    @Test
    public void withoutTheResetFlagAClosedAdStopsFurtherLoads() {
        AdConfig.interstitialActive = true;
        AdConfig.interstitialByCount = true;
        AdConfig.interstitialCount = 1;
        Activity activity = activity();
        InterstitialAdManager manager = MusicPlayer.sharedInterstitialManager;
        MusicPlayer.showAdIfNeeded(activity, activity);
        wait(0);
        MusicPlayer.showAdIfNeeded(activity, activity);
        closeAd();

        // With a count of 1, the first play loaded and the second showed; once the ad is closed
        // without the reset flag, three more plays load nothing because canShow is now false.
        for (int play = 0; play < 3; play++) {
            MusicPlayer.showAdIfNeeded(activity, activity);
        }
        wait(0);
        assertFalse(manager.canShow);
        assertNull(manager.loadedAd);
    }

    @Test
    public void playlistTileLoadsInTimeModeAndReloadsAfterEachClose() {
        AdConfig.playlistInterstitialEnabled = true;
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();
        InterstitialAdManager manager = main.interstitialAdHelper;
        View tile = main.findViewById(R.id.play_list_one);

        // In time mode the load completes between 4000 and 5100 ms after the first tap, so there
        // is no ad at 4000 ms and a ready ad at 5100 ms.
        tile.performClick();
        wait(4000);
        assertNull(manager.loadedAd);
        wait(1100);
        assertTrue(manager.isReady);

        // the next tap shows it; its close starts the reload loop at once (no wait given)
        tile.performClick();
        closeAd();
        // Right after the close, a new ad object is already held while isReady stays false, so the
        // ready flag waits for the reload delay.
        assertNotNull(manager.loadedAd);
        assertFalse(manager.isReady);

        // A tap while the held ad is not yet ready still shows it, as isShowing proves.
        tile.performClick();
        assertTrue(manager.isShowing);
        closeAd();
        assertFalse(manager.isShowing);
        // after the wait the reloaded ad counts as ready again
        wait(5100);
        assertTrue(manager.isReady);
        assertNotNull(manager.loadedAd);
    }

    @Test
    public void galleryShowsALoadedAdOrLoadsOne() {
        AdConfig.galleryInterstitial = true;
        MP3MainActivity main = Robolectric.buildActivity(MP3MainActivity.class).setup().get();

        // The first open finds no ad and loads one; the second open shows that ad, and closing it
        // clears readiness.
        main.openGallery();
        wait(0);
        assertTrue(main.interstitialAdHelper.isReady);
        main.openGallery();
        closeAd();
        assertFalse(main.interstitialAdHelper.isReady);
    }

    @Test
    public void failedLoadsAreRetriedOnlyWhenAsked() {
        AdConfig.interstitialRetryDelay = 3000;
        Activity activity = activity();

        // With retry off, the failure of the empty unit id is not repeated within 3100 ms, so the
        // total stays at 1.
        new InterstitialAdManager().scheduleLoad(activity, "", false, false, 0, 0);
        wait(3100);
        assertEquals(1, failedLoads());

        // With retry on, the first failure comes at once and one retry follows after
        // interstitialRetryDelay of 3000 ms, which gives totals of 2 and then 3.
        new InterstitialAdManager().scheduleLoad(activity, "", true, false, 0, 0);
        wait(0);
        assertEquals(2, failedLoads());
        wait(3100);
        assertEquals(3, failedLoads());

        // the reload path retries every time, after its reload delay
        new InterstitialAdManager().scheduleReload(activity, "", 2000, false, 0, 0);
        // The baseline is taken before idling because the reload's first attempt is queued but has
        // not run yet; after 2100 ms at least one retry at the 2000 ms reload delay has failed,
        // hence >= rather than an exact count.
        long before = failedLoads();
        wait(0);
        assertEquals(before + 1, failedLoads());
        wait(2100);
        assertTrue(failedLoads() >= before + 2);
    }
}
