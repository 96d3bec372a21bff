/*
 * Gson holder for the Preschool reply. Both fields are filled from their JSON keys and returned
 * unchanged by the getters.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of formContent for Preschool: status ("1" = found) and the record as the
 * first item of message.
 */
public class preschool_wrapper {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is null without a message key, and empty when no record was found.
     */
    @SerializedName("message")
    @Expose
    private List<Preschool_Response> message;

    public String getStatus() {
        return status;
    }

    public List<Preschool_Response> getMessage() {
        return message;
    }
}
