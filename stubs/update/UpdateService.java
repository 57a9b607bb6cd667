// Stand-in for Play Core AppUpdateManager: no store here, so an update exists only after offerUpdate(); a flexible update downloads at once.
package update;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.play.core.install.InstallState;

import java.util.ArrayList;

public final class UpdateService {
    private static UpdateService instance;

    public final Context context;
    public final ArrayList<InstallStatusListener> listeners = new ArrayList<>();
    /** Version code of the offered update; 0 = none. */
    public int availableVersionCode;

    private UpdateService(Context context) {
        this.context = context;
    }

    /** One per application. */
    public static synchronized UpdateService get(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new UpdateService(app);
        }
        return instance;
    }

    /** The store side: makes an update available. */
    public final void offerUpdate(int versionCode) {
        availableVersionCode = versionCode;
    }

    public final boolean isUpdateAvailable() {
        return availableVersionCode != 0;
    }

    public final void registerListener(InstallStatusListener listener) {
        listeners.add(listener);
    }

    /** Reports downloading, then downloaded (11), on the main looper. */
    public final void startFlexibleUpdate(Activity activity) {
        report(2);
        report(11);
    }

    /** Installs the downloaded update and restarts the app. */
    public final void completeUpdate() {
        availableVersionCode = 0;
        report(4);
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(launch);
        }
    }

    private void report(int status) {
        new Handler(Looper.getMainLooper()).post(() -> {
            for (InstallStatusListener listener : new ArrayList<>(listeners)) {
                listener.onStatusUpdate(new InstallState(status));
            }
        });
    }
}
