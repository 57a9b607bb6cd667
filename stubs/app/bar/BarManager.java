// Stand-in for Material SnackbarManager: one current bar whose timeout dismisses it, paused while it is dragged.
package app.bar;

import android.os.Handler;
import android.os.Looper;

public final class BarManager {
    private static BarManager instance;
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public BarRecord current;

    public static synchronized BarManager getInstance() {
        if (instance == null) {
            instance = new BarManager();
        }
        return instance;
    }

    public boolean isCurrent(BarCallback callback) {
        return current != null && current.callback == callback;
    }

    /** Dismisses the current record after its duration, unless the timeout is paused or removed first. */
    public void scheduleTimeout(BarRecord record) {
        handler.removeCallbacksAndMessages(record);
        handler.postAtTime(() -> dismiss(record.callback), record, android.os.SystemClock.uptimeMillis() + record.duration);
    }

    public void pauseTimeout(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !current.paused) {
                current.paused = true;
                handler.removeCallbacksAndMessages(current);
            }
        }
    }

    /** Clears the bar if it is current and tells it to go away. */
    public void dismiss(BarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                handler.removeCallbacksAndMessages(current);
                current = null;
            }
        }
        callback.dismiss();
    }
}
