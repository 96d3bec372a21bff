/*
 * Same shape as Calendar_wrapper but with fav_data items; Gson leaves status and data null when
 * their keys are missing.
 */
package com.taltetro.yougokid.Calendar;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of fav_event: status ("1" = success) and the dated favourite events.
 */
public class fav_cal_wrapper {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null, not empty, if the reply has no data key.
     */
    @SerializedName("data")
    @Expose
    private List<fav_data> data;

    public String getStatus() {
        return status;
    }

    public List<fav_data> getData() {
        return data;
    }
}
