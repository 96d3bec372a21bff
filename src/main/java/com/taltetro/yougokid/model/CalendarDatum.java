/*
 * Holds one date's calendar entry as Gson reads it from JSON, pairing the "event_date" string with
 * the list of event details for that date.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CalendarDatum {

@SerializedName("event_date")
@Expose
private String eventDate;
/**
 * Stays null when the JSON has no "event_details" key, so callers must check it before iterating.
 */
@SerializedName("event_details")
@Expose
private List<CalendarEventDetail> calendarEventDetails = null;

public String getEventDate() {
return eventDate;
}

public void setEventDate(String eventDate) {
this.eventDate = eventDate;
}

public List<CalendarEventDetail> getCalendarEventDetails() {
return calendarEventDetails;
}

public void setCalendarEventDetails(List<CalendarEventDetail> calendarEventDetails) {
this.calendarEventDetails = calendarEventDetails;
}

}
