package app.listeners;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.activity.result.b_2;
import androidx.recyclerview.widget.g0_2;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.google.android.gms.internal.ads.im0;

import common.AppFlags;
import app.permissions.PermissionChecker;

// Handles the result of the storage permission request
public final class StoragePermissionCallback implements b_2 {
    /**
     * Only this activity is kept; the dialog listener reaches back through this field to start the
     * settings screen.
     */
    public final PlayListOnAli activity;

    public StoragePermissionCallback(PlayListOnAli act) {
        this.activity = act;
    }

    @Override
    public final void a(Object value) {
        // Below API 23 storage access is granted at install, so nothing is checked or shown.
        if (Build.VERSION.SDK_INT >= 23) {
            PlayListOnAli activity2 = this.activity;
            if (PermissionChecker.checkWriteExternalStorage(activity2) == 0) {
                if (AppFlags.pendingListRefresh) {
                    g0_2 adapter = PlayListOnAli.songAdapter;
                    // The flag is cleared before refreshing so a later grant does not refresh the
                    // list again.
                    AppFlags.pendingListRefresh = false;
                    adapter.d();
                }
                // Reassigns the shared preferences field as a side effect, then records the grant;
                // apply() writes asynchronously.
                SharedPreferences.Editor editor = (PlayListOnAli.downloadPrefs =
                        PlayListOnAli.context.getSharedPreferences("nameDownload1", 0)).edit();
                editor.putBoolean("keyDownload1", true);
                editor.apply();
            } else if (!PermissionChecker.shouldShowWriteExternalStorageRationale(activity2)) {
                // Permission was refused for good: offer to open the app settings
                PlayListOnAli act = activity2;
                // Action 0 makes the listener open this app's details settings page.
                DialogActionListener dialogActionListener = new DialogActionListener(0, this);
                im0 builder = new im0(act);
                builder.u("Membutuhkan Perizinan");
                builder.r("Kami membutuhkan akses penyimpanan untuk mendownlad mp3 file");
                builder.t("Ok", dialogActionListener);
                // A null listener means "Batal" only closes the dialog.
                builder.s("Batal", (android.content.DialogInterface.OnClickListener) null);
                builder.i().show();
            }
        }
    }
}
