// Stand-in for Material datepicker CalendarConstraints: the first and last selectable month.
package com.google.android.material.datepicker;

public final class CalendarConstraints {
    public Month start, end;
}
