// Stand-in for Material datepicker Month: a year and month.
package com.google.android.material.datepicker;

import java.util.Calendar;

public final class Month {
    public final Calendar firstOfMonth;
    /** The month (Calendar.MONTH). */
    public final int month;

    private Month(Calendar calendar) {
        firstOfMonth = calendar;
        month = calendar.get(Calendar.MONTH);
    }

    public static Month create(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, 1);
        return new Month(calendar);
    }
}
