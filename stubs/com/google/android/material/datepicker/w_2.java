// Stand-in for Material datepicker YearGridAdapter: an adapter over the years of its calendar (only its type and calendar are used).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.g0_2;

public abstract class w_2 extends g0_2 {
    public final k_2 c;

    public w_2(k_2 calendar) {
        c = calendar;
    }
}
