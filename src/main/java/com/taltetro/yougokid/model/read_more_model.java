/*
 * Gson holder for the After_School reply. Both fields are filled from their JSON keys and returned
 * unchanged by the getters.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of formContent for After_School: status ("1" = found) and the record as the
 * first item of message.
 */
public class read_more_model {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null without a message key, and empty when no record was found.
     */
    @SerializedName("message")
    @Expose
    private List<After_School_Response> message;

    public String getStatus() {
        return status;
    }

    public List<After_School_Response> getMessage() {
        return message;
    }
}
