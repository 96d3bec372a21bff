/*
 * Matches every day, so the calendar runs decorate for all of them with the one drawable loaded at
 * construction.
 */
package com.taltetro.yougokid.decorators;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.taltetro.yougokid.R;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Uses the app's selector (R.drawable.calendar_day_selector) as the selection look of every day.
 */
public class MySelectorDecorator implements DayViewDecorator {

    private final Drawable drawable;

    public MySelectorDecorator(Activity context) {
        drawable = ContextCompat.getDrawable(context, R.drawable.calendar_day_selector);
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return true;
    }

    @Override
    public void decorate(DayViewFacade view) {
        // Unlike setBackgroundDrawable, which the other decorators use, this sets the drawable
        // shown behind a day when it is selected.
        view.setSelectionDrawable(drawable);
    }
}
