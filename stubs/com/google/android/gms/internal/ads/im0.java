// Stand-in for a renamed helper used two ways: an AlertDialog builder (params in t) and a holder of one text or error message (t).
package com.google.android.gms.internal.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import f.i_2;

public final class im0 {
    public Object t;
    public final AlertDialog.Builder builder;

    public im0(Context context) {
        this.builder = new AlertDialog.Builder(context);
        this.t = new i_2();
    }

    public im0(String text) {
        this.builder = null;
        this.t = text;
    }

    /** Cancelable. */
    public final void q(boolean cancelable) {
        builder.setCancelable(cancelable);
    }

    /** Title. */
    public final void u(CharSequence title) {
        builder.setTitle(title);
    }

    /** Message. */
    public final void r(CharSequence message) {
        builder.setMessage(message);
    }

    /** Positive button. */
    public final void t(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setPositiveButton(text, listener);
    }

    /** Negative button. */
    public final void s(CharSequence text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
    }

    /** Builds the dialog with the icon set in the params. */
    public final AlertDialog i() {
        int icon = ((i_2) t).c;
        if (icon != 0) {
            builder.setIcon(icon);
        }
        return builder.create();
    }

    @Override
    public String toString() {
        return String.valueOf(t);
    }
}
