/*
 * Gson model for one dated calendar entry. The JSON key event_date maps to a plain date string and
 * event_details to a nested Calendar_response, and @Expose includes both fields when Gson is set
 * to require that annotation.
 */
package com.taltetro.yougokid.Calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Calender_data {
    @SerializedName("event_date")
    @Expose
    private String eventDate;
    @SerializedName("event_details")
    @Expose
    private Calendar_response eventDetails;

    public String getEventDate() {
        return eventDate;
    }

    public void setEventDate(String eventDate) {
        this.eventDate = eventDate;
    }


    public Calendar_response getEventDetails() {
        return eventDetails;
    }

    public void setEventDetails(Calendar_response eventDetails) {
        this.eventDetails = eventDetails;
    }
}
