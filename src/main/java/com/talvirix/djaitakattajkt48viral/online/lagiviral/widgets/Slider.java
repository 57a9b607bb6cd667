/*
 * SeekBar for the online player's position that reports only the user's drags to a
 * ValueChangeListener.
 */
package com.talvirix.djaitakattajkt48viral.online.lagiviral.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import widget.ValueChangeListener;

/** Position slider of the online player; a user's move is told to the ValueChangeListener. */
public class Slider extends SeekBar {
    public Slider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValue(int value) {
        // setProgress reports the change with fromUser false, so program updates, such as
        // MusicController's progress tick, never reach the listener and cause no seek.
        setProgress(value);
    }

    /**
     * Replaces any change listener set before.
     */
    public void setOnValueChangedListener(final ValueChangeListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    listener.updateProgress(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }
}
