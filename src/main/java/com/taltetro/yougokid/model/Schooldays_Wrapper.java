/*
 * Gson holder for the School_Days_Off reply. The record arrives as School_Days_Response, which
 * carries the summer camp fields plus cost and counselor ratio.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of formContent for School_Days_Off: status ("1" = found) and the record as the
 * first item of message.
 */
public class Schooldays_Wrapper {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null without a message key, and empty when no record was found.
     */
    @SerializedName("message")
    @Expose
    private List<School_Days_Response> message;

    public String getStatus() {
        return status;
    }

    public List<School_Days_Response> getMessage() {
        return message;
    }
}
