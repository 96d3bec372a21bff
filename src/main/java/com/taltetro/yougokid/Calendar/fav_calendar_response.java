package com.taltetro.yougokid.Calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The event of a fav_data.
 */
public class fav_calendar_response {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("event_description")
    @Expose
    private String eventDescription;

    public String getTitle() {
        return title;
    }

    public String getCategory() {
        return category;
    }

    public String getEventDescription() {
        return eventDescription;
    }
}
