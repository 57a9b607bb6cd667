/*
 * Logs the result code of a rate-dialog button as a decimal string. The tag is the fully qualified
 * name of PlayListOff for modes 0 and 1 and of MP3MainActivity for every other mode.
 */
package app.listeners;

import android.util.Log;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;
import hotchemi.android.rate.OnClickButtonListener;

/**
 * Logs the clicked dialog button.
 * mode 0 and 1 = logged under the PlayListOff tag.
 * other modes = logged under the MP3MainActivity tag.
 */
public final class LogResultListener implements OnClickButtonListener {

    public final int mode;
    public final Object target;

    public LogResultListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void onClickButton(int resultCode) {
        String tag;
        switch (this.mode) {
            case 0:
                tag = PlayListOff.class.getName();
                // RateDialogListener passes the dialog's which value here, so a positive button
                // (DialogInterface.BUTTON_POSITIVE, -1) is logged as "-1".
                Log.d(tag, Integer.toString(resultCode));
                return;
            case 1:
                tag = PlayListOff.class.getName();
                Log.d(tag, Integer.toString(resultCode));
                return;
            default:
                tag = MP3MainActivity.class.getName();
                Log.d(tag, Integer.toString(resultCode));
        }
    }
}
