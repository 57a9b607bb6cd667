package callbacks;

import androidx.activity.result.b_2;

/**
 * The permission-result callback PlayListOff registers. PlayListOff never launches its request, so
 * the result is only kept.
 */
public final class ResultCallback implements b_2 {
    public final int kind;
    public Object result;

    public ResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void a(Object result) {
        this.result = result;
    }
}
