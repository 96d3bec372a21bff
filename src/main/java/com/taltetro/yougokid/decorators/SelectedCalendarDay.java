/*
 * Takes a fixed set of days at construction and gives each a DotSpan; a new set of days needs a
 * new decorator instance.
 */
package com.taltetro.yougokid.decorators;

import android.app.Activity;
import android.graphics.Color;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;

import java.util.Collection;
import java.util.HashSet;

/**
 * Puts a dot under the days that have events.
 */
public class SelectedCalendarDay implements DayViewDecorator {

    private final HashSet<CalendarDay> dates;
    private final float radius;

    public SelectedCalendarDay(Activity context, Collection<CalendarDay> dates) {
        // A copy: days added to the caller's list later belong to the next decorator.
        this.dates = new HashSet<>(dates);
        // A 3 dp radius in pixels: on a screen with density 2.0 the dot has radius 6 px.
        radius = 3 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return dates.contains(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        // A new span is made, and the colour parsed, on each decorate call.
        view.addSpan(new DotSpan(radius, Color.parseColor("#E91E63")));
    }
}
