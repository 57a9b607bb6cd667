/*
 * Runs when the storage permission request returns, and acts only on API 23 and above. It
 * re-checks the write permission itself and ignores the result value it is given. When the
 * permission is granted, it refreshes the song list if a refresh was pending, and it records in
 * shared preferences that downloading is allowed. When the permission is denied and no rationale
 * should be shown, it offers a dialog whose Ok button opens the app settings. A denial for which a
 * rationale is still due does nothing here.
 */
package app.listeners;

import android.content.SharedPreferences;
import android.os.Build;
import android.content.pm.PackageManager;
import android.content.Context;

import androidx.activity.result.ActivityResultCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.google.android.gms.internal.ads.DialogBuilderOrText;

import common.AppFlags;
import app.permissions.PermissionChecker;

// Handles the result of the storage permission request
public final class StoragePermissionCallback implements ActivityResultCallback {
    /**
     * The activity used for permission checks and as the dialog's context; DialogActionListener
     * also reads it to start the settings screen.
     */
    public final PlayListOnAli activity;

    public StoragePermissionCallback(PlayListOnAli act) {
        this.activity = act;
    }

    @Override
    public final void onActivityResult(Object value) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkWriteExternalStorage(activity) == PackageManager.PERMISSION_GRANTED) {
                if (AppFlags.pendingListRefresh) {
                    RecyclerView.Adapter adapter = PlayListOnAli.songAdapter;
                    // The flag is cleared before the adapter is notified, so a later grant does
                    // not refresh the list again.
                    AppFlags.pendingListRefresh = false;
                    adapter.notifyDataSetChanged();
                }
                // The preferences object is also cached in the static PlayListOnAli.downloadPrefs
                // field while the editor is taken from it.
                SharedPreferences.Editor editor = (PlayListOnAli.downloadPrefs =
                        PlayListOnAli.context.getSharedPreferences("nameDownload1", Context.MODE_PRIVATE)).edit();
                editor.putBoolean("keyDownload1", true);
                // apply writes the flag asynchronously, without blocking the UI thread.
                editor.apply();
            } else if (!PermissionChecker.shouldShowWriteExternalStorageRationale(activity)) {
                // Permission was refused for good: offer to open the app settings
                // Action 0 makes the listener open this app's details settings page.
                DialogActionListener dialogActionListener = new DialogActionListener(0, this);
                DialogBuilderOrText builder = new DialogBuilderOrText(activity);
                builder.setTitle("Membutuhkan Perizinan");
                builder.setMessage("Kami membutuhkan akses penyimpanan untuk mendownlad mp3 file");
                builder.setPositiveButton("Ok", dialogActionListener);
                // A null listener means that Batal only closes the dialog.
                builder.setNegativeButton("Batal", (android.content.DialogInterface.OnClickListener) null);
                builder.create().show();
            }
        }
    }
}
