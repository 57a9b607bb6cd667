/*
 * Maps a dialog button to an action on the playlist activity, chosen by the code given at
 * construction. Code 0 finishes the activity. Codes 2 and any unknown code dismiss the dialog.
 * Codes 1 and 3 are retry paths: they reload content when a network connection is present, and
 * otherwise show the not-connected dialog again, so the user can keep retrying.
 */
package app.listeners;

import android.content.DialogInterface;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;

public final class DialogButtonListener implements android.content.DialogInterface.OnClickListener {
    public final int action;
    public final PlayListOnAli activity;

    public DialogButtonListener(PlayListOnAli act, int i) {
        this.action = i;
        this.activity = act;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Network state is checked when the button is clicked, not when the dialog is
                // built.
                if (NetworkUtils.isNetworkConnected(activity)) {
                    activity.loadContent();
                    break;
                } else {
                    PlayListOnAli.showNotConnectedDialog(activity);
                    break;
                }
            case 2:
                dialogInterface.dismiss();
                break;
            case 3:
                if (NetworkUtils.isNetworkConnected(activity)) {
                    activity.loadContent();
                    break;
                } else {
                    PlayListOnAli.showNotConnectedDialog(activity);
                    break;
                }
            default:
                dialogInterface.dismiss();
                break;
        }
    }
}
