package app.listeners;

import android.view.View;

import com.talvirix.djaitakattajkt48viral.PlayListOff;
import com.talvirix.djaitakattajkt48viral.PlayListOnAli;
import app.state.PlayerPanelState;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Panel slide listener for the two playlist activities.
 * mode 0 = PlayListOff (sets PlayerPanelState.panelOpen and toggles the main player layout at offset 0).
 * mode 1 = PlayListOnAli (toggles the bottom panel view at the slide offset extremes).
 */
public final class PanelSlideListener implements com.sothree.slidinguppanel.SlidingUpPanelLayout.PanelSlideListener {

    public final int mode;
    /**
     * target is cast to PlayListOff in mode 0 and to PlayListOnAli otherwise.
     */
    public final AppCompatActivity target;

    public PanelSlideListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final void onPanelSlide(float slideOffset) {
        switch (this.mode) {
            case 0: {
                // Only an offset of exactly 0 shows the layout. Any other offset, even mid-slide,
                // hides it.
                if (slideOffset == 0.0F) {
                    PlayerPanelState.panelOpen = false;
                    ((PlayListOff) this.target).mainPlayerLayout.setVisibility(View.VISIBLE);
                    return;
                }
                PlayerPanelState.panelOpen = true;
                ((PlayListOff) this.target).mainPlayerLayout.setVisibility(View.GONE);
                return;
            }
            default: {
                if (slideOffset == 0.0F) {
                    PlayListOnAli panelPlaylist = (PlayListOnAli) this.target;
                    panelPlaylist.started = false;
                    panelPlaylist.slideBottomView.setVisibility(View.VISIBLE);
                    return;
                }
                // Offsets strictly between 0 and 1 leave the state unchanged, so only the fully
                // open end sets started and hides the view.
                if (slideOffset > 0.0F && slideOffset < 1.0F) return;
                PlayListOnAli panelPlaylist = (PlayListOnAli) this.target;
                // PlayListAliClickListener reads started to choose between collapsing and
                // expanding.
                panelPlaylist.started = true;
                panelPlaylist.slideBottomView.setVisibility(View.GONE);
                return;
            }
        }
    }
}
