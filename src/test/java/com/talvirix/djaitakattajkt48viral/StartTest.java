package com.talvirix.djaitakattajkt48viral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.config.AdTestSupport;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherSplashReachesTheMainScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivityAndre.class.getName(), launch.getComponent().getClassName());
        ActivityController<SplashActivityAndre> controller = Robolectric.buildActivity(SplashActivityAndre.class, launch);
        SplashActivityAndre splash = controller.get();
        splash.networkUtils.requesting = true;
        controller.setup();
        // The 2 s countdown is still running: nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // An unknown consent status is answered "not required"; the ads set-up has run.
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        assertEquals(1, prefs.getInt("consent_status", 0));
        assertTrue(splash.adsStarted.get());
        assertEquals(1, prefs.getInt("gad_rdp", 0));
        // After the countdown and the 5 s progress the main screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(100f, splash.progressBar.getProgress(), 0.01f);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MP3MainActivity.class.getName(), next.getComponent().getClassName());
        // startAds was reached twice (onCreate and the consent callback) but ran once: one main screen.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The config requests fail offline; the error listener clears the flag.
        AdTestSupport.await(() -> !splash.networkUtils.requesting);
        assertFalse(splash.networkUtils.loaded);
    }
}
