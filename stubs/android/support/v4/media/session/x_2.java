// Stand-in for the media-session compat base implementation: e() posts a command to the session handler.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class x_2 extends o_2 {
    public Handler handler;

    public void e(int what, int arg1, int arg2, Object obj, Bundle extras) {
        Message message = handler.obtainMessage(what, arg1, arg2, obj);
        message.setData(extras);
        message.sendToTarget();
    }
}
