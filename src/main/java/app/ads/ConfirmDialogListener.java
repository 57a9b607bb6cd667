/*
 * Dialog button handler for the main activity: every mode dismisses the dialog first, and mode 0
 * then also runs the network check against the activity.
 */
package app.ads;

import android.content.DialogInterface;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

import app.listeners.NetworkUtils;

public final class ConfirmDialogListener implements DialogInterface.OnClickListener {
    public final MP3MainActivity owner;
    public final int mode;

    public ConfirmDialogListener(MP3MainActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Only 0 is special-cased; any other mode just closes the dialog.
        switch (this.mode) {
            case 0: {
                dialog.dismiss();
                NetworkUtils.isNetworkConnected(this.owner);
                break;
            }

            default: {
                dialog.dismiss();
                break;
            }
        }
    }
}
