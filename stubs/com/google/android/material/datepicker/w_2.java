// Stand-in for Material datepicker YearGridAdapter: an adapter over the years of its calendar (only its type and calendar are used).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.g0_2;

public abstract class w_2 extends g0_2 {
    public k_2 c;
}
