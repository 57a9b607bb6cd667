/*
 * Decides what the back button does for the activity passed in, with the kind picking both the
 * branch and the cast. Kinds 1 and 2 check a panel flag and either collapse the sliding panel or
 * finish the screen; every other kind builds an exit dialog whose buttons report back through
 * ExitDialogListener.
 */
package app.listeners;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.ads.ExitDialogListener;

import com.google.android.gms.internal.ads.DialogBuilderOrText;
import app.state.PlayerPanelState;
import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;

/**
 * Back-press handlers of the three screens, chosen by kind: 1 = PlayListOff and 2 = PlayListOnAli
 * collapse an open player panel, else leave the screen; 3 = MP3MainActivity asks before exiting.
 */
public final class BackPressHandler extends OnBackPressedCallback {
    /**
     * Cast to the screen class that matches the kind; a mismatch throws ClassCastException.
     */
    public final Object activity;
    public final int kind;

    /**
     * enabled is passed to OnBackPressedCallback, which handles back presses only while enabled.
     */
    public BackPressHandler(Object e, boolean enabled, int kind) {
        super(enabled);
        this.activity = e;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                PlayListOff playList = (PlayListOff) activity;
                // PlayListOff reads the static PlayerPanelState flag, while PlayListOnAli below
                // uses its own started field.
                if (PlayerPanelState.panelOpen) {
                    playList.slidingPanel.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else {
                    playList.finish();
                }
                return;
            }
            case 2: {
                PlayListOnAli playList = (PlayListOnAli) activity;
                if (playList.started) {
                    playList.slidingLayout.setPanelState(com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED);
                } else {
                    playList.finish();
                }
                return;
            }
            // Any kind other than 1 or 2 lands here, not only 3, and activity must then be an
            // Activity.
            default: {
                DialogBuilderOrText builder = new DialogBuilderOrText((Activity) activity);
                builder.setTitle("Exit");
                builder.setMessage("Do you want to exit the app?");
                // The two buttons differ only in the ExitDialogListener kind: 0 for Exit and 1 for
                // Minimize.
                builder.setPositiveButton("Exit", new ExitDialogListener(this, 0));
                builder.setNegativeButton("Minimize", new ExitDialogListener(this, 1));
                builder.create().show();
            }
        }
    }
}
