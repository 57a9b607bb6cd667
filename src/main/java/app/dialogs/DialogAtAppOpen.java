package app.dialogs;

import android.app.Activity;

import app.listeners.NetworkUtils;
import app.listeners.RateDialogListener;

import com.google.android.gms.internal.ads.DialogBuilderOrText;

/**
 * Dialog shown when the app opens, chosen by kind. Kind 5 shows the remote config's message
 * (NetworkUtils.pendingSongAd); its button opens the store page of NetworkUtils.packageId and
 * closes the screen.
 */
public final class DialogAtAppOpen {
    public DialogAtAppOpen(int kind) {
    }

    public final void show(Activity activity) {
        DialogBuilderOrText builder = new DialogBuilderOrText(activity);
        builder.setCancelable(false);
        builder.setMessage(NetworkUtils.pendingSongAd);
        builder.setPositiveButton("OK", new RateDialogListener(this, activity, activity));
        builder.create().show();
    }
}
