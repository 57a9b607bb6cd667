// Stand-in for androidx ActivityResultLauncher: launching asks the platform for the contract's permissions.
package androidx.activity.result;

import android.app.Activity;

public final class c_2 {
    public final Activity activity;
    public final int requestCode;
    public final ActivityResultContract contract;
    public final b_2 callback;

    public c_2(Activity activity, int requestCode, ActivityResultContract contract, b_2 callback) {
        this.activity = activity;
        this.requestCode = requestCode;
        this.contract = contract;
        this.callback = callback;
    }

    public final void launch(Object input) {
        activity.requestPermissions(contract.permissions(input), requestCode);
    }
}
