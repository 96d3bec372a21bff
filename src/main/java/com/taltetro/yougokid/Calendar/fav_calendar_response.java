package com.taltetro.yougokid.Calendar;

/**
 * The event of a fav_data: the same keys as a Calender_data's event.
 */
public class fav_calendar_response extends Calendar_response {
}
