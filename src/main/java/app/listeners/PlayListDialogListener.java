package app.listeners;

import android.content.DialogInterface;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import androidx.core.content.ContextCompat;

/**
 * OnClickListener for the storage permission dialog in PlayListOff.
 * mode 0 = "Cancel" button — close the dialog only.
 * mode 1 = "OK" button — request the storage permissions (request code 101).
 */
public final class PlayListDialogListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final PlayListOff playlist;

    public PlayListDialogListener(PlayListOff playlist, int mode) {
        this.mode = mode;
        this.playlist = playlist;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0:
                // Cancel only closes the dialog; no permission is requested.
                dialog.dismiss();
                return;
            default: {
                ContextCompat.shouldShowRequestPermissionRationale(playlist, String.valueOf(playlist.storagePermissions));
                // The same storagePermissions array is passed in both calls. 101 identifies this
                // request.
                ContextCompat.requestPermissions(playlist, playlist.storagePermissions, 101);
                return;
            }
        }
    }
}
