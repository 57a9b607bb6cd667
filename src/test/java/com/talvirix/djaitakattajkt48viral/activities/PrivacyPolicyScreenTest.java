/*
 * Robolectric checks of the policy screen opened with a TITLE extra. The toolbar shows whatever
 * title was passed. The titles "Privacy Police" and "Disclaimer" load the R.string.pp address into
 * the web view, and any other title loads nothing. The toolbar's up arrow finishes the screen.
 */
package com.talvirix.djaitakattajkt48viral.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageButton;

import com.talvirix.djaitakattajkt48viral.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrivacyPolicyScreenTest {
    /**
     * Builds the intent as a caller would and runs the activity through setup(), so create, start
     * and resume are done before a test reads toolbar or webView.
     */
    private static MP3PrivacyPolicyActivity open(String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MP3PrivacyPolicyActivity.class).putExtra("TITLE", title);
        return Robolectric.buildActivity(MP3PrivacyPolicyActivity.class, intent).setup().get();
    }

    @Test
    public void privacyPoliceShowsThePolicyAndTheUpArrowCloses() {
        MP3PrivacyPolicyActivity screen = open("Privacy Police");
        assertEquals("Privacy Police", screen.toolbar.getTitle().toString());
        assertEquals(screen.getString(R.string.pp), shadowOf(screen.webView).getLastLoadedUrl());
        ImageButton up = null;
        // The up arrow has no id to look up, so the loop keeps the last ImageButton child it
        // finds; with none, up stays null and the click below throws NullPointerException.
        for (int i = 0; i < screen.toolbar.getChildCount(); i++) {
            if (screen.toolbar.getChildAt(i) instanceof ImageButton) {
                up = (ImageButton) screen.toolbar.getChildAt(i);
            }
        }
        up.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void onlyThePolicyTitlesLoadThePage() {
        MP3PrivacyPolicyActivity disclaimer = open("Disclaimer");
        assertEquals(disclaimer.getString(R.string.pp), shadowOf(disclaimer.webView).getLastLoadedUrl());
        MP3PrivacyPolicyActivity other = open("About");
        assertEquals("About", other.toolbar.getTitle().toString());
        // A title outside the two policy titles triggers no load at all, so the shadow's last
        // loaded URL stays null.
        assertNull(shadowOf(other.webView).getLastLoadedUrl());
    }
}
