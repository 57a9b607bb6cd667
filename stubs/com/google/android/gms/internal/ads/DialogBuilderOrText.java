// Stand-in for a library helper used two ways: an AlertDialog builder (AlertParams in paramsOrText) and a holder of one text or error message (the String in paramsOrText).
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertParams;

public final class DialogBuilderOrText {
    public Object paramsOrText;
    public final AlertDialog.Builder builder;

    public DialogBuilderOrText(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.paramsOrText = new AlertParams();
    }

    public DialogBuilderOrText(String text) {
        this.builder = null;
        this.paramsOrText = text;
    }

    public final void setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    public final void setTitle(CharSequence title) {
        builder.setTitle(title);
    }

    public final void setMessage(CharSequence message) {
        builder.setMessage(message);
    }

    public final void setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    public final void setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    /** Builds the dialog with the icon set in the params. */
    public final AlertDialog create() {
        int icon = ((AlertParams) paramsOrText).mIconId;
        if (icon != 0) {
            builder.setIcon(icon);
        }
        return builder.create();
    }

    @Override
    public String toString() {
        return String.valueOf(paramsOrText);
    }
}
