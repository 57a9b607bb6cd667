/*
 * Button handler for the main menu's rationale dialog. It goes through the MainMenuClickListener
 * that built it to the activity's resultLauncher and requests the permission pair for that menu's
 * branch.
 */
package app.ads;

import android.Manifest;
import android.content.DialogInterface;

public final class MenuPermissionDialogListener implements DialogInterface.OnClickListener {
    public final MainMenuClickListener owner;
    public final int mode;

    public MenuPermissionDialogListener(MainMenuClickListener owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Mode 0 matches the API 33+ media pair and any other mode the legacy storage pair; the
        // outcome goes to the activity's launcher callback.
        switch (this.mode) {
            case 0:
                owner.owner.resultLauncher.launch(new String[]{
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                });
                break;
            default:
                owner.owner.resultLauncher.launch(new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                });
                break;
        }
    }
}
