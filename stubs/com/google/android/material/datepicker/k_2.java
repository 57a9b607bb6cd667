// Stand-in for Material datepicker MaterialCalendar: holds the constraints, the shown month and the selector mode.
package com.google.android.material.datepicker;

public final class k_2 {
    public final c_2 n0;
    public n_2 o0;
    public int selectorMode;

    public k_2(c_2 constraints, n_2 current) {
        n0 = constraints;
        o0 = current;
    }

    /** setCurrentMonth. */
    public void O(n_2 month) {
        o0 = month;
    }

    /** setSelector. */
    public void P(int mode) {
        selectorMode = mode;
    }
}
