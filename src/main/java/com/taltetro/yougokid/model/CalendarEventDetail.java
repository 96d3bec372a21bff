/*
 * Gson model of three text fields mapped from snake_case keys.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One event of a CalendarDatum.
 */
public class CalendarEventDetail {

    @SerializedName("event_title")
    @Expose
    private String eventTitle;
    /**
     * The time is text; nothing here parses it, so its format is whatever the reply sends.
     */
    @SerializedName("event_time")
    @Expose
    private String eventTime;
    @SerializedName("event_description")
    @Expose
    private String eventDescription;

    public String getEventTitle() {
        return eventTitle;
    }

    public String getEventTime() {
        return eventTime;
    }

    public String getEventDescription() {
        return eventDescription;
    }
}
