/*
 * Gson model of a club reply: a status string and a list of club records.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of formContent for Clubs: status ("1" = found) and the record as the
 * first item of message.
 */
public class Clubs_Wrapper {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * get(0) on an empty or missing list throws, so check status and size first.
     */
    @SerializedName("message")
    @Expose
    private List<Clubs_response> message;

    public String getStatus() {
        return status;
    }

    public List<Clubs_response> getMessage() {
        return message;
    }
}
