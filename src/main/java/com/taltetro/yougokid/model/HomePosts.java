/*
 * Gson fills the three fields from the JSON keys status, status_msg and data. The getters return
 * them as parsed, so a missing key reads as null rather than an empty value.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of the post lists (get_allpost, get_cat_stories, favourite_post, get_events_post):
 * a status ("1" = success), the server's message and the posts.
 */
public class HomePosts {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This is read from status_msg, not from the message key used by the formContent replies.
     */
    @SerializedName("status_msg")
    @Expose
    private String statusMessage;
    /**
     * Each item of the data array becomes one HomePostEntity, in server order.
     */
    @SerializedName("data")
    @Expose
    private List<HomePostEntity> homePostEntity;

    public String getStatus() {
        return status;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public List<HomePostEntity> getHomePostEntity() {
        return homePostEntity;
    }
}
