/*
 * Checks whether the device has an active network and queues a Volley JSON request for the config
 * URL. The constructor always sets enabled to true, so requestConfig sends whenever it is called.
 * The static configUrl must already be set at that point.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Arrays;

import app.network.ConfigResponseListener;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;

public final class NetworkUtils {
    public final boolean enabled;
    public final String adProvider;
    public static String packageId;
    public static String configUrl;
    public static String pendingSongAd = "";
    public boolean loaded;
    public boolean requesting;

    public NetworkUtils() {
        Arrays.asList(new String[]{"22EE411D792581616CCFB372734415D9"});
        this.adProvider = "ADMOB";
        this.enabled = true;
    }

    public static boolean isNetworkConnected(Context context) {
        // "connectivity" is the value of Context.CONNECTIVITY_SERVICE.
        NetworkInfo activeNetwork = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetwork != null) {
            // Type 1 is TYPE_WIFI and type 0 is TYPE_MOBILE, and both return true without a state
            // check. Other types depend on isConnectedOrConnecting(), and a null active network
            // gives false.
            if (activeNetwork.getType() == 1) {
                return true;
            }
            if (activeNetwork.getType() == 0) {
                return true;
            }
            return activeNetwork.isConnectedOrConnecting();
        }
        return false;
    }

    public final void requestConfig(Context mContext) {
        if (this.enabled) {
            // Both listeners receive this instance, so they can update its fields when the
            // response or error arrives.
            JsonObjectRequest request = new JsonObjectRequest(configUrl,
                    new ConfigResponseListener(this, "com.example.musicplayer", 5),
                    new ValueBackedCallbacks(9, this));
            RequestQueue.getInstance(mContext).add(request);
        }
    }
}
