// Stand-in for Material TextInputLayout: a length counter and an empty-text placeholder (no floating label).
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    public boolean restoringSavedState, counterEnabled, placeholderEnabled;
    public int counterMaxLength = -1;
    public final TextView counterView;
    public final TextView placeholderView;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        counterView = new TextView(context);
        placeholderView = new TextView(context);
        placeholderView.setVisibility(View.GONE);
    }

    /** This stand-in draws no floating label, so there is nothing to move. */
    public void updateLabelState(boolean animate, boolean force) {
    }

    public void updateCounter(Editable text) {
        int length = text == null ? 0 : text.length();
        counterView.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
    }

    /** The placeholder shows only while the text is empty. */
    public void updatePlaceholderText(Editable text) {
        placeholderView.setVisibility(text == null || text.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
