/*
 * Gson holder that inherits every field of summercamps_response and adds two more keys. Gson also
 * fills inherited fields, so one parse fills both levels.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One school-days-off camp record: the summer camp fields, with the cost under camp_cost and the
 * counselor ratio under couns_ratio.
 */
public class School_Days_Response extends summercamps_response {

    /**
     * Both stay Strings as sent, so a cost is never turned into a number here.
     */
    @SerializedName("camp_cost")
    @Expose
    private String camp_cost;
    @SerializedName("couns_ratio")
    @Expose
    private String couns_ratio;

    public String getCamp_cost() {
        return camp_cost;
    }

    public String getCouns_ratio() {
        return couns_ratio;
    }
}
