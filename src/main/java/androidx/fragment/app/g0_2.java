package androidx.fragment.app;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

import app.ads.ExitDialogListener;

import com.google.android.gms.internal.ads.im0;
import com.google.android.gms.internal.ads.ov0;
import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;

/**
 * Back-press handlers of the three screens, chosen by kind: 1 = PlayListOff and 2 = PlayListOnAli
 * collapse an open player panel, else leave the screen; 3 = MP3MainActivity asks before exiting.
 */
public final class g0_2 extends OnBackPressedCallback {
    public final Object e;
    public final int kind;

    public g0_2(Object e, boolean enabled, int kind) {
        super(enabled);
        this.e = e;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 1: {
                PlayListOff playList = (PlayListOff) e;
                if (ov0.r) {
                    playList.slidingPanel.setPanelState(h9.d_2.COLLAPSED);
                } else {
                    playList.finish();
                }
                return;
            }
            case 2: {
                PlayListOnAli playList = (PlayListOnAli) e;
                if (playList.started) {
                    playList.slidingLayout.setPanelState(h9.d_2.COLLAPSED);
                } else {
                    playList.finish();
                }
                return;
            }
            default: {
                im0 builder = new im0((Activity) e);
                builder.u("Exit");
                builder.r("Do you want to exit the app?");
                builder.t("Exit", new ExitDialogListener(this, 0));
                builder.s("Minimize", new ExitDialogListener(this, 1));
                builder.i().show();
            }
        }
    }
}
