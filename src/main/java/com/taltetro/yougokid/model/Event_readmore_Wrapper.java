/*
 * Gson data holder for the Events read-more reply. Gson fills both fields from the JSON keys named
 * in @SerializedName, and the getters hand them back as parsed.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of formContent for Events: status ("1" = found) and the record as the
 * first item of message.
 */
public class Event_readmore_Wrapper {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null when the JSON has no message key, and an empty list when no record came back.
     */
    @SerializedName("message")
    @Expose
    private List<Event_readmore_Response> message;

    public String getStatus() {
        return status;
    }

    public List<Event_readmore_Response> getMessage() {
        return message;
    }
}
