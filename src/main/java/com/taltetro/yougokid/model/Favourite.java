/*
 * Gson holder for the favourite and rating replies; status stays null when the JSON lacks it.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of favourite (and rating): status "1" = done, "0" = failed.
 */
public class Favourite {

    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }
}
