// Stand-in for a preferences helper (PreferenceManager's default preferences): hands out the default shared preferences.
package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class DefaultPreferences {
    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
