/*
 * Gson model of a reply read for its data list alone; other keys in it are skipped, and data is
 * null when absent.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of get_cal_event: the dated events.
 */
public class CalendarEntity {

    @SerializedName("data")
    @Expose
    private List<CalendarDatum> data;

    public List<CalendarDatum> getData() {
        return data;
    }
}
