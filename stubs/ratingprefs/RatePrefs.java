// Stand-in for android-rate PreferenceHelper: reads the stored launch count.
package ratingprefs;

import android.content.Context;

public class RatePrefs {
    public static int getLaunchTimes(Context context) {
        return context.getSharedPreferences("android_rate_pref_file", 0).getInt("android_rate_launch_times", 0);
    }
}
