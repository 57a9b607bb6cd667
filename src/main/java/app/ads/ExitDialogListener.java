package app.ads;

import android.content.DialogInterface;

import androidx.fragment.app.g0_2;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

/**
 * Mode 0 finishes every activity in the affinity and then ends the process. Any other mode only
 * moves the task to the background.
 */
public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final g0_2 owner;
    public final int mode;

    public ExitDialogListener(g0_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                ((MP3MainActivity) owner.e).finishAffinity();
                System.exit(0);
                break;
            }

            default: {
                ((MP3MainActivity) owner.e).moveTaskToBack(true);
                break;
            }
        }
    }
}
