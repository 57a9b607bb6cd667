package com.talvirix.djaitakattajkt48viral.online.lagiviral.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** Thin divider line above the player controls. */
public class LineProgress extends View {
    public LineProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
