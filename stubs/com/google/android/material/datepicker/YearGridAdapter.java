// Stand-in for Material datepicker YearGridAdapter: an adapter over the years of its calendar (only its type and calendar are used).
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public abstract class YearGridAdapter extends RecyclerView.Adapter {
    public MaterialCalendar materialCalendar;
}
