/*
 * Gson model for one dated favourite entry. It reads the same event_date and event_details keys as
 * Calender_data, but event_details is parsed into a fav_calendar_response instead.
 */
package com.taltetro.yougokid.Calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class fav_data {
    @SerializedName("event_date")
    @Expose
    private String eventDate;
    @SerializedName("event_details")
    @Expose
    private fav_calendar_response eventDetails;

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }

    public fav_calendar_response getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(fav_calendar_response eventDetails) {
        this.eventDetails = eventDetails;
    }
}
