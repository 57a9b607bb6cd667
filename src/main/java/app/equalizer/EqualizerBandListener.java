/*
 * Applies each seek bar move on an EqualizerDialog to one equalizer band. It then copies the
 * result into the dialog's bandLevels and chart, the shared EqualizerState arrays and the dialog's
 * preferences. A bar's progress is the band level shifted by levelOffset, so level = progress +
 * levelOffset. Starting a drag resets the dialog's preset spinner to its first entry.
 */
package app.equalizer;

import android.widget.SeekBar;

import androidx.fragment.app.DialogFragment;

import app.state.EqualizerState;

/**
 * Kind 0 and any other kind both mean the owner is an EqualizerDialog. The seek bar id is both the
 * index into the band arrays and the preference key.
 */
public final class EqualizerBandListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * bandIndex selects the band on the dialog's equalizer, and levelOffset is added to a bar's
     * progress to form that band's level.
     */
    public final short bandIndex, levelOffset;
    public final DialogFragment owner;

    public EqualizerBandListener(DialogFragment fragment, short index, short levelOffset, int kind) {
        this.kind = kind;
        this.owner = fragment;
        this.bandIndex = index;
        this.levelOffset = levelOffset;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (kind) {
            case 0:
                EqualizerDialog fragmentSettings_E = (EqualizerDialog) owner;
                // The sum is narrowed to short, so progress + levelOffset must stay within short
                // range; with levelOffset -1500 and progress 1200 the band is set to -300.
                fragmentSettings_E.equalizer.setBandLevel(bandIndex,
                        (short) (progress + levelOffset));
                // The level is read back from the equalizer instead of being taken from progress,
                // so the chart shows what the equalizer holds; in the example it stores -300 -
                // (-1500) = 1200.
                fragmentSettings_E.bandLevels[seekBar.getId()] = fragmentSettings_E.equalizer
                        .getBandLevel(bandIndex) - levelOffset;
                EqualizerState.bandLevels[seekBar.getId()] = progress + levelOffset;
                EqualizerState.current.levels[seekBar.getId()] = progress + levelOffset;
                // bandLevels is updated before setLevels and refresh, or the chart would redraw
                // the old value.
                fragmentSettings_E.levelData.setLevels(fragmentSettings_E.bandLevels);
                fragmentSettings_E.levelChart.refresh();
                // The raw progress, not the band level, is saved under the bar's id.
                EqualizerDialog.preferences.edit()
                        .putInt(String.valueOf(seekBar.getId()), progress)
                        .apply();
                break;
            default:
                EqualizerDialog sheet = (EqualizerDialog) owner;
                sheet.equalizer.setBandLevel(bandIndex,
                        (short) (progress + levelOffset));
                sheet.bandLevels[seekBar.getId()] = sheet.equalizer
                        .getBandLevel(bandIndex) - levelOffset;
                EqualizerState.bandLevels[seekBar.getId()] = progress + levelOffset;
                EqualizerState.current.levels[seekBar.getId()] = progress + levelOffset;
                sheet.levelData.setLevels(sheet.bandLevels);
                sheet.levelChart.refresh();
                sheet.preferences.edit()
                        .putInt(String.valueOf(seekBar.getId()), progress)
                        .apply();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (kind) {
            case 0:
                ((EqualizerDialog) owner).presetSpinner.setSelection(0);
                break;
            default:
                ((EqualizerDialog) owner).presetSpinner.setSelection(0);
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public final int kind;
}
