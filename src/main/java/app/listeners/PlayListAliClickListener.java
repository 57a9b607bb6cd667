/*
 * Handles clicks on PlayListOnAli's control buttons, choosing the behaviour from the action code
 * given at construction. The shuffle and repeat toggles keep their on/off state in the button's
 * view tag and publish it as a "1"/"0" string in PlayerPrefs. The panel button reads the started
 * flag that PanelSlideListener sets.
 */
package app.listeners;

import android.view.View;

import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import com.talvirix.djaitakattajkt48viral.R;

import app.settings.PlayerPrefs;

/**
 * Click listener for the control buttons in PlayListOnAli.
 * mode 0 = shuffle toggle
 * mode 1 = no action
 * mode 2 = expands or collapses the sliding panel
 * mode 3 = always throws a NullPointerException
 * other modes = repeat toggle
 */
public final class PlayListAliClickListener implements View.OnClickListener {

    /**
     * Host activity whose buttons, sliding layout and resources each action reads.
     */
    public final PlayListOnAli playlist;
    /**
     * Chooses the branch in onClick: 0 shuffle, 1 nothing, 2 panel, 3 throws, and any other value
     * repeat.
     */
    public final int action;

    public PlayListAliClickListener(PlayListOnAli playlist, int action) {
        this.action = action;
        this.playlist = playlist;
    }

    @Override
    public void onClick(View view) {
        switch (this.action) {
            case 0: {
                // A tag of "white" (in any case) means shuffle is off, so it switches on: tag
                // "black", the ic_ali_shuffle icon and shuffleMode "1". Any other tag switches it
                // off. The tag must be non-null, or toString() throws.
                if (playlist.shuffleButton.getTag().toString().equalsIgnoreCase("white")) {
                    playlist.shuffleButton.setTag("black");
                    View btn = playlist.shuffleButton;
                    btn.setBackground(playlist.getResources().getDrawable(R.drawable.ic_ali_shuffle));
                    PlayerPrefs.shuffleMode = "1";
                    return;
                }
                playlist.shuffleButton.setTag("white");
                View btn = playlist.shuffleButton;
                btn.setBackground(playlist.getResources().getDrawable(R.drawable.ic_shuffle_off));
                PlayerPrefs.shuffleMode = "0";
                return;
            }
            case 1:
                return;
            case 2: {
                boolean ready = playlist.started;
                // started is true only once the panel has slid fully open, so a click then
                // collapses it; otherwise it expands.
                playlist.slidingLayout.setPanelState(ready ? com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.COLLAPSED : com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelState.EXPANDED);
                return;
            }
            case 3:
                throw null;
            default: {
                // Same tag scheme as shuffle: "white" turns repeat on with ic_repeat_24 and
                // repeatMode "1". Any other tag sets "white", ic_repeat_off and "0".
                if (playlist.repeatButton.getTag().toString().equalsIgnoreCase("white")) {
                    playlist.repeatButton.setTag("black");
                    View btn = playlist.repeatButton;
                    btn.setBackground(playlist.getResources().getDrawable(R.drawable.ic_repeat_24));
                    PlayerPrefs.repeatMode = "1";
                    return;
                }
                playlist.repeatButton.setTag("white");
                View btn = playlist.repeatButton;
                btn.setBackground(playlist.getResources().getDrawable(R.drawable.ic_repeat_off));
                PlayerPrefs.repeatMode = "0";
                return;
            }
        }
    }
}
