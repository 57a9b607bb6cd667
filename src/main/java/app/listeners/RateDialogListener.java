package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.net.Uri;

import java.util.List;

import app.dialogs.DialogAtAppOpen;
import hotchemi.android.rate.DialogOptions;
import hotchemi.android.rate.OnClickButtonListener;

/**
 * Click listener for the Play Store dialogs.
 * mode 0 = opens the store listing of {@link NetworkUtils#packageId} and finishes the host activity.
 * mode 1 = opens this app's store listing (in the Play Store app when it is installed), disables the
 *          "show rate dialog" preference and forwards the button to the optional result listener.
 */
public final class RateDialogListener implements DialogInterface.OnClickListener {

    /**
     * Each mode reads target and listener as different types, so the constructor used must match
     * the mode.
     */
    public final int mode;
    public final Object target;            // mode 0: the Activity to finish  /  mode 1: DialogOptions owner
    public final Context context;
    public final Object listener;          // mode 0: the StoreDialog owner  /  mode 1: optional OnClickButtonListener result listener

    /** mode 0 constructor. */
    public RateDialogListener(DialogAtAppOpen owner, Context ctx, Activity activity) {
        this.mode = 0;
        this.listener = owner;
        this.context = ctx;
        this.target = activity;
    }

    /** mode 1 constructor. */
    public RateDialogListener(DialogOptions owner, Context ctx, OnClickButtonListener resultListener) {
        this.mode = 1;
        this.target = owner;
        this.context = ctx;
        this.listener = resultListener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.mode) {
            case 0: {
                // The store listing is built from the static NetworkUtils.packageId, which must be
                // set before this click.
                Intent launchIntent = new Intent(Intent.ACTION_VIEW);
                launchIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + NetworkUtils.packageId));
                context.startActivity(launchIntent);
                ((Activity) this.target).finish();
                return;
            }
            default: {
                String pkg = context.getPackageName();
                // If the package name is null, the intent carries no data URI.
                Uri storeUri = pkg == null ? null : Uri.parse("https://play.google.com/store/apps/details?id=" + pkg);
                Intent intent = new Intent(Intent.ACTION_VIEW, storeUri);
                // Flag 0 lists installed applications without extra metadata; the loop stops at
                // the first Play Store match.
                List<ApplicationInfo> installed = context.getPackageManager().getInstalledApplications(0);
                boolean hasMarket = false;
                for (ApplicationInfo info : installed) {
                    if (info.packageName.equals("com.android.vending")) {
                        hasMarket = true;
                        break;
                    }
                }
                // Pinning the package makes the Play Store app handle the link. Without it, any
                // app that handles the https URL may open it.
                if (hasMarket) {
                    intent.setPackage("com.android.vending");
                }
                context.startActivity(intent);
                // The store is opened before this preference is cleared, so the rate dialog is
                // switched off even if the user backs out of the store.
                SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE).edit();
                editor.putBoolean("android_rate_is_agree_show_dialog", false);
                editor.apply();
                OnClickButtonListener resultListener = (OnClickButtonListener) this.listener;
                if (resultListener != null) {
                    ((LogResultListener) resultListener).onClickButton(which);
                    return;
                }
                return;
            }
        }
    }
}
