// Stand-in for Material datepicker CalendarConstraints: the first and last selectable month.
package com.google.android.material.datepicker;

public final class c_2 {
    public n_2 r, s;
}
