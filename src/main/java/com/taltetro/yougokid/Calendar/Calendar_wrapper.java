/*
 * Top level of a calendar reply as Gson reads it; both fields stay null when their keys are
 * absent, so callers check status and data before use.
 */
package com.taltetro.yougokid.Calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of cal_event: status ("1" = success) and the dated events.
 */
public class Calendar_wrapper {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Calender_data> data;

    public String getStatus() {
        return status;
    }

    public List<Calender_data> getData() {
        return data;
    }
}
