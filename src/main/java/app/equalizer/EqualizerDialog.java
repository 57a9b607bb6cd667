/*
 * Builds the equalizer screen in code and wires it to the player's shared effects from
 * AudioEffects. onCreateView enables the equalizer, bass boost and reverb, restores each band from
 * preferences keyed by band index, then saves those levels together with the ENABLE_EQUALIZER
 * flag. The band sliders, the preset spinner and the bass and reverb sliders push changes back to
 * the effects through listener objects; the reverb slider's listener also writes
 * EqualizerState.preset and presetIndex. The level chart gets a copy of the starting band levels.
 */
package app.equalizer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.media.audiofx.PresetReverb;
import android.os.Bundle;
import android.preference.PreferenceManager;
import app.listeners.ValueBackedCallbacks;
import app.listeners.StateBackedCallbacks;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;

import app.state.EqualizerState;
import equalizer.AudioEffects;

/**
 * The equalizer screen: one slider per band of the player's Equalizer, a preset spinner, a level
 * chart and the bass and reverb sliders. The band sliders' ids are the band indexes, which are
 * also the preference keys PlayListOff restores from.
 */
public final class EqualizerDialog extends DialogFragment {
    public static Activity hostActivity;
    /**
     * Colours for the title, the slider tints and the chart, read when the view is built; they are
     * 0 until something sets them.
     */
    public static int primaryColor, textColor, primaryLightColor;
    /**
     * Default preferences, reassigned on every onCreateView.
     */
    public static SharedPreferences preferences;

    public Equalizer equalizer;
    public BassBoost bassBoost;
    public PresetReverb presetReverb;
    /**
     * Slider progress per band, from 0 to the span of the band range; the Equalizer level is this
     * progress plus the range's lower bound.
     */
    public int[] bandLevels;
    public int presetIndex;
    public Spinner presetSpinner;
    /**
     * Both names point at the same chart once onCreateView has run.
     */
    public LevelChart levelData, levelChart;
    public final ArrayList<SeekBar> bandBars = new ArrayList<>();
    public SeekBar bassBar, reverbBar;

    public EqualizerDialog() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = getActivity();
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
        equalizer = AudioEffects.equalizer;
        bassBoost = AudioEffects.bassBoost;
        presetReverb = AudioEffects.presetReverb;
        equalizer.setEnabled(true);
        // An effect is bypassed until enabled; the current effects take the last chosen bass and
        // reverb, so the sliders below show what they have.
        bassBoost.setEnabled(true);
        presetReverb.setEnabled(true);
        bassBoost.setStrength(EqualizerState.bassStrength);
        presetReverb.setPreset(EqualizerState.preset);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels, used for the padding and as the unit of the chart's height of five times
        // this.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        TextView title = label(context, root, "Equalizer");
        title.setTextColor(primaryColor);
        title.setTextSize(20);

        levelChart = new LevelChart(context);
        levelData = levelChart;
        levelChart.paint.setColor(primaryColor);
        levelChart.setBackgroundColor(primaryLightColor);
        root.addView(levelChart, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pad * 5));

        short bands = equalizer.getNumberOfBands();
        short[] range = equalizer.getBandLevelRange();
        bandLevels = new int[bands];
        // The chart uses the slider scale, so a level equal to the full span is drawn at the top.
        levelChart.max = range[1] - range[0];
        SharedPreferences.Editor editor = preferences.edit();
        for (short b = 0; b < bands; b++) {
            // getCenterFreq returns milliHertz, so dividing by 1000 labels the band in Hz.
            label(context, root, (equalizer.getCenterFreq(b) / 1000) + " Hz");
            SeekBar bar = slider(context, root, range[1] - range[0]);
            // The id lets usePreset find the band this slider controls.
            bar.setId(b);
            // The slider starts from the saved level (flat when none is saved) and applies it, so
            // a band is never read before it has been set.
            bandLevels[b] = preferences.getInt(String.valueOf(b), -range[0]);
            // Example: with a range of -1500 to 1500 the default progress is 1500, giving level 0;
            // a saved progress of 3000 gives level 1500.
            equalizer.setBandLevel(b, (short) (bandLevels[b] + range[0]));
            bar.setProgress(bandLevels[b]);
            bar.setOnSeekBarChangeListener(new EqualizerBandListener(this, b, range[0], 0));
            bandBars.add(bar);
            // The current levels are saved with the flag, so the next restore keeps them.
            editor.putInt(String.valueOf(b), bandLevels[b]);
        }
        // apply writes every band key and the flag in one asynchronous commit after the loop.
        editor.putBoolean("ENABLE_EQUALIZER", true).apply();
        // setLevels copies the array, so later changes to bandLevels reach the chart only through
        // another setLevels call.
        levelChart.setLevels(bandLevels);

        label(context, root, "Preset");
        ArrayList<String> presets = new ArrayList<>();
        // Spinner position 0 is this extra entry, so Equalizer preset i sits at position i + 1.
        presets.add("Custom");
        for (short i = 0; i < equalizer.getNumberOfPresets(); i++) {
            presets.add(equalizer.getPresetName(i));
        }
        presetSpinner = new Spinner(context);
        presetSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_dropdown_item, presets));
        presetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing Custom leaves the bands as they are.
                if (position >= 1) {
                    usePreset(position - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        root.addView(presetSpinner);

        label(context, root, "Bass");
        bassBar = slider(context, root, 19);
        // Bass strength runs 0..1000 and is scaled to the 0..19 slider; for example 500 gives 9.5,
        // which rounds to 10.
        bassBar.setProgress(Math.round(EqualizerState.bassStrength * 19 / 1000f));
        bassBar.setOnSeekBarChangeListener(new Slider(0));

        label(context, root, "Reverb");
        reverbBar = slider(context, root, 19);
        // The inverse of the listener's position * 6 / 19, so the slider lands back on the same
        // preset: preset 3 gives (57 + 5) / 6 = 10, and 10 * 6 / 19 = 3; preset 6 gives 19.
        reverbBar.setProgress((EqualizerState.preset * 19 + 5) / 6);
        reverbBar.setOnSeekBarChangeListener(new Slider(1));

        // The ScrollView keeps every band and slider reachable when they do not fit on screen.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(root);
        return scroll;
    }

    /** Applies an Equalizer preset and moves the band sliders (which save the levels) to it. */
    public void usePreset(int preset) {
        equalizer.usePreset((short) preset);
        // Progress is the level minus the lower bound, the inverse of the mapping used when the
        // bands were restored.
        short low = equalizer.getBandLevelRange()[0];
        for (SeekBar bar : bandBars) {
            // setProgress also fires each band slider's change listener.
            bar.setProgress(equalizer.getBandLevel((short) bar.getId()) - low);
        }
    }

    private TextView label(Context context, LinearLayout root, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(textColor);
        root.addView(view);
        return view;
    }

    private SeekBar slider(Context context, LinearLayout root, int max) {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setProgressTintList(ColorStateList.valueOf(primaryColor));
        bar.setThumbTintList(ColorStateList.valueOf(primaryColor));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    /** kind 0: bass strength; kind 1: reverb preset. Both sliders run 0..19. */
    final class Slider implements SeekBar.OnSeekBarChangeListener {
        /**
         * 0 for the bass slider, 1 for the reverb slider.
         */
        final int kind;

        Slider(int kind) {
            this.kind = kind;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (kind == 0) {
                // Bass progress goes to a kind 18 ValueBackedCallbacks built around this dialog.
                new ValueBackedCallbacks(18, EqualizerDialog.this).onValueChanged(progress);
            } else {
                // A new kind 18 StateBackedCallbacks sets the reverb preset and presetIndex on
                // every change.
                new StateBackedCallbacks(18, EqualizerDialog.this).onValueChanged(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
