package com.talvirix.djaitakattajkt48viral.online.lagiviral.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvirix.djaitakattajkt48viral.R;

/** Play/pause button: shows the pause image while playing and the play image otherwise. */
public class PlayPauseView extends ImageView {
    public PlayPauseView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showPlaying() {
        setImageResource(R.drawable.ic_pause);
    }

    public void showPaused() {
        setImageResource(R.drawable.ic_play);
    }
}
