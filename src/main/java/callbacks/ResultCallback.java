package callbacks;

import androidx.activity.result.ActivityResultCallback;

/**
 * The permission-result callback PlayListOff registers. PlayListOff never launches its request, so
 * there is nothing to do with a result.
 */
public final class ResultCallback implements ActivityResultCallback {
    public ResultCallback(int kind) {
    }

    @Override
    public void onActivityResult(Object result) {
    }
}
