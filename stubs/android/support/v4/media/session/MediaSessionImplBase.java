// Stand-in for MediaSessionCompat.MediaSessionImplBase: postToHandler() posts a command to the session handler.
package android.support.v4.media.session;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class MediaSessionImplBase extends MediaSessionImpl {
    public Handler handler;

    public void postToHandler(int what, int arg1, int arg2, Object obj, Bundle extras) {
        Message message = handler.obtainMessage(what, arg1, arg2, obj);
        message.setData(extras);
        message.sendToTarget();
    }
}
