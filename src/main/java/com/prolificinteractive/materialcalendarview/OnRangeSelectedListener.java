package com.prolificinteractive.materialcalendarview;

import android.support.annotation.NonNull;

import java.util.List;

/** Listens for selection of ranges */
public interface OnRangeSelectedListener {

    void onRangeSelected(@NonNull MaterialCalendarView widget, @NonNull List<CalendarDay> dates);

}
