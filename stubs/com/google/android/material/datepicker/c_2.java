// Stand-in for Material datepicker CalendarConstraints: the first and last selectable month.
package com.google.android.material.datepicker;

public final class c_2 {
    public final n_2 r, s;

    public c_2(n_2 start, n_2 end) {
        r = start;
        s = end;
    }
}
