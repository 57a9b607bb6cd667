// Stand-in for an R8-renamed preferences helper (PreferenceManager's default preferences): hands out the default shared preferences.
package com.bumptech.glide;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class c_2 {
    public static SharedPreferences d(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
