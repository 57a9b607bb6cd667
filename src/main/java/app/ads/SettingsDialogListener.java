package app.ads;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.media.session.v_2;

import com.talvirix.djaitakattajkt48viral.activities.MP3MainActivity;

/**
 * Both modes open the same application details screen, so the mode value does not change
 * behaviour.
 */
public final class SettingsDialogListener implements DialogInterface.OnClickListener {
    public final v_2 owner;
    public final int mode;

    public SettingsDialogListener(v_2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                // ACTION_APPLICATION_DETAILS_SETTINGS needs a "package:" URI naming the app whose
                // page opens.
                Intent i = new
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + ((MP3MainActivity) owner.s).getPackageName()));
                ((MP3MainActivity) owner.s).startActivity(i);
                break;
            }

            default: {
                Intent intent = new
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,Uri.parse("package:" + ((MP3MainActivity) owner.s).getPackageName()));
                ((MP3MainActivity) owner.s).startActivity(intent);
                break;
            }
        }
    }


}
