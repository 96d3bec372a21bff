package com.prolificinteractive.materialcalendarview;

import android.support.annotation.NonNull;

/** Listen for changes in the selected date */
public interface OnDateSelectedListener {

    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);

}
