package callbacks;

import androidx.activity.result.b_2;

/**
 * The permission-result callback PlayListOff registers. PlayListOff never launches its request, so
 * there is nothing to do with a result.
 */
public final class ResultCallback implements b_2 {
    public ResultCallback(int kind) {
    }

    @Override
    public void a(Object result) {
    }
}
