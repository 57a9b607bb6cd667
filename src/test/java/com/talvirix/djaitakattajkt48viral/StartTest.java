package com.talvirix.djaitakattajkt48viral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import com.talvirix.djaitakattajkt48viral.activities.SplashActivityAndre;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherSplashReachesTheMainScreen() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(SplashActivityAndre.class.getName(), launch.getComponent().getClassName());
        SplashActivityAndre splash = Robolectric.buildActivity(SplashActivityAndre.class, launch).setup().get();
        // The 2 s countdown is still running: nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(splash).getNextStartedActivity());
        // After the countdown and the 5 s progress the main screen is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MP3MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
