// Stand-in for Material datepicker MaterialCalendar: holds the constraints and the shown month.
package com.google.android.material.datepicker;

public final class MaterialCalendar {
    public CalendarConstraints calendarConstraints;
    public Month current;

    public void setCurrentMonth(Month month) {
        current = month;
    }

    /** One selector only here, so the mode changes nothing. */
    public void setSelector(int mode) {
    }
}
