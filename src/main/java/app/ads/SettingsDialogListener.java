/*
 * Dialog button handler that opens the system app-details settings screen for this package, where
 * permissions can be changed by hand. It reaches the activity through a StateBackedCallbacks whose
 * state field is cast to MP3MainActivity.
 */
package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import app.listeners.StateBackedCallbacks;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final StateBackedCallbacks owner;
    public final int mode;

    public SettingsDialogListener(StateBackedCallbacks owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Both branches do the same thing, so mode has no effect on the result here.
        switch (this.mode) {
            case 0: {
                // The package: URI targets this app's own details page. state must be an
                // MP3MainActivity, or the cast throws ClassCastException.
                Intent i = new
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + ((MP3MainActivity) owner.state).getPackageName()));
                ((MP3MainActivity) owner.state).startActivity(i);
                break;
            }

            default: {
                Intent intent = new
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + ((MP3MainActivity) owner.state).getPackageName()));
                ((MP3MainActivity) owner.state).startActivity(intent);
                break;
            }
        }
    }


}
