// Stand-in for android-rate AppRate: the shared rate-prompt settings (thresholds, debug switch, dialog options).
package rating;

import android.content.Context;

import hotchemi.android.rate.DialogOptions;

public class RateManager {
    public static RateManager instance;

    public final Context context;
    public final DialogOptions options = new DialogOptions();
    public int installDays = 10;
    public int launchTimes = 10;
    public int remindInterval = 1;
    public boolean debug;

    public RateManager(Context context) {
        this.context = context.getApplicationContext();
    }
}
