// Stand-in for androidx ActivityResultLauncher: launching asks the platform for the contract's permissions.
package androidx.activity.result;

import android.app.Activity;

/**
 * Launch only requests permissions; androidx launchers start any contract through the result
 * registry.
 */
public final class ActivityResultLauncher {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final ActivityResultCallback callback;

    public ActivityResultLauncher(Activity activity, int requestCode, ActivityResultContract contract, ActivityResultCallback callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        activity.requestPermissions(contract.permissions(input), requestCode);
    }
}
