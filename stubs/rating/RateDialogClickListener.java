// Stand-in for android-rate's "later" (kind 0: remember now as the reminder time) and "no" (kind 1: never ask again) buttons.
package rating;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import hotchemi.android.rate.OnClickButtonListener;

public class RateDialogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final int kind;
    public final OnClickButtonListener listener;

    public RateDialogClickListener(Context context, int kind, OnClickButtonListener listener) {
        this.context = context;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor editor = context.getSharedPreferences("android_rate_pref_file", 0).edit();
        if (kind == 0) {
            editor.putLong("android_rate_remind_interval", System.currentTimeMillis());
        } else {
            editor.putBoolean("android_rate_is_agree_show_dialog", false);
        }
        editor.apply();
        if (listener != null) {
            listener.onClickButton(which);
        }
    }
}
