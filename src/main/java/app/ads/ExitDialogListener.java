/*
 * Exit-dialog button handler tied to a BackPressHandler, whose activity field must be an
 * MP3MainActivity or both casts throw ClassCastException.
 */
package app.ads;

import android.content.DialogInterface;

import app.listeners.BackPressHandler;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

public final class ExitDialogListener implements DialogInterface.OnClickListener {
    public final BackPressHandler owner;
    public final int mode;

    public ExitDialogListener(BackPressHandler owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                ((MP3MainActivity) owner.activity).finishAffinity();
                System.exit(0);
                break;
            }

            default: {
                ((MP3MainActivity) owner.activity).moveTaskToBack(true);
                break;
            }
        }
    }
}
