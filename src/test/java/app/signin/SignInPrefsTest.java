/*
 * Checks that SignInPrefs.getInstance hands out one shared instance whatever context it is given,
 * and that its prefs field writes to the application's sign-in preference file.
 */
package app.signin;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class SignInPrefsTest {
    @Test
    public void oneInstanceOverTheSignInPreferences() {
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        SignInPrefs prefs = SignInPrefs.getInstance(activity);
        // A later call with the application context returns the object first built from the
        // activity context.
        assertSame(prefs, SignInPrefs.getInstance(RuntimeEnvironment.getApplication()));
        prefs.prefs.edit().putString("account", "me").commit();
        assertEquals("me", RuntimeEnvironment.getApplication()
                .getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE).getString("account", null));
        // Even with an instance already held, a null context fails with NullPointerException.
        assertThrows(NullPointerException.class, () -> SignInPrefs.getInstance(null));
    }
}
