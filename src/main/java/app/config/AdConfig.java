package app.config;

import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Ad settings. The remote config (ConfigResponseListener) sets each field from its JSON key (noted
 * below where it differs from the name); until then every ad path is off and texts are empty.
 */
public final class AdConfig {
    public static boolean adsEnabled;
    public static boolean interstitialEnabled;
    public static boolean interstitialActive;
    public static boolean playlistInterstitialEnabled;
    public static boolean galleryInterstitial;
    public static boolean interstitialByCount;
    public static int interstitialCount;
    public static String interstitialUnitId = "";
    public static long interstitialDelay;
    // Wait before a failed interstitial load is retried (JSON key "C").
    public static long interstitialRetryDelay;
    // Whether a closed interstitial lets the next one show (JSON key "q").
    public static boolean interstitialResetOnClose;
    public static boolean bannerSectionEnabled;
    public static boolean bannerEnabled;
    public static boolean bannerVisible;
    public static String bannerType = "";
    public static String bannerPosition = "";
    public static String bannerUnitId = "";
    public static String nativeUnitId = "";
    // Delay in ms before a banner or native ad is loaded (JSON key "adNetwork").
    public static long adLoadDelay;
    public static boolean openAdEnabled;
    public static String openAdUnitId = "";
    public static String rewardUnitId = "";

    /** The status bar height in px when the content is drawn below it, else 0. */
    public static int statusBarPadding(Context context, boolean translucent) {
        if (!translucent) {
            return 0;
        }
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /** The theme's colour for the attribute, else the colour resource. */
    public static int resolveColor(Context context, int attr, int colorRes) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return context.getColor(value.resourceId);
            }
        }
        return context.getColor(colorRes);
    }

    public static float dpToPx(float dp, Context context) {
        return dp * context.getResources().getDisplayMetrics().density;
    }
}
