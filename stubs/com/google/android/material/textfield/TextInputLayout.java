// Stand-in for Material TextInputLayout: tracks the label state, a length counter and an empty-text placeholder.
package com.google.android.material.textfield;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TextInputLayout extends LinearLayout {
    /** Restoring saved state; B counter enabled; J placeholder enabled. */
    public boolean Q0, B, J;
    public boolean labelCollapsed;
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

    private EditText editText() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof EditText) {
                return (EditText) getChildAt(i);
            }
        }
        return null;
    }

    /** updateLabelState: the label moves up while the field has text or focus. */
    public void t(boolean animate, boolean force) {
        EditText field = editText();
        labelCollapsed = field != null && (field.length() > 0 || field.hasFocus());
    }

    /** updateCounter. */
    public void m(Editable text) {
        int length = text == null ? 0 : text.length();
        counterView.setText(counterMaxLength > 0 ? length + "/" + counterMaxLength : String.valueOf(length));
    }

    /** updatePlaceholderText: shown only while the text is empty. */
    public void u(Editable text) {
        placeholderView.setVisibility(text == null || text.length() == 0 ? View.VISIBLE : View.GONE);
    }
}
