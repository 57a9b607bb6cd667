// Stand-in for Material datepicker Month: a year and month.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class n_2 {
    public final Calendar r;
    /** The month (Calendar.MONTH). */
    public final int s;

    private n_2(Calendar calendar) {
        r = calendar;
        s = calendar.get(Calendar.MONTH);
    }

    /** Month.create(year, month). */
    public static n_2 b(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new n_2(calendar);
    }
}
