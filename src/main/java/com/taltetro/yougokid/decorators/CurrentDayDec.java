/*
 * A MaterialCalendarView decorator: the calendar asks shouldDecorate for each shown day and calls
 * decorate with a facade for the matches, here giving them one background loaded at construction.
 */
package com.taltetro.yougokid.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.taltetro.yougokid.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

import java.util.Collection;
import java.util.HashSet;

/**
 * Draws a ring (R.drawable.calendar_current_day) behind the given days; the callers pass today.
 */
public class CurrentDayDec implements DayViewDecorator {

    private final HashSet<CalendarDay> dates;
    private final Drawable drawable;

    public CurrentDayDec(Activity context, Collection<CalendarDay> dates) {
        // Copied, so later changes to the caller's collection have no effect; lookup uses
        // CalendarDay equality.
        this.dates = new HashSet<>(dates);
        // One drawable instance serves every matched day.
        drawable = ContextCompat.getDrawable(context, R.drawable.calendar_current_day);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.setBackgroundDrawable(drawable);
    }
}
