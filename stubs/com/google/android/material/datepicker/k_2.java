// Stand-in for Material datepicker MaterialCalendar: holds the constraints and the shown month.
package com.google.android.material.datepicker;

public final class k_2 {
    public c_2 n0;
    public n_2 o0;

    /** setCurrentMonth. */
    public void O(n_2 month) {
        o0 = month;
    }

    /** setSelector: one selector only here, so the mode changes nothing. */
    public void P(int mode) {
    }
}
