/*
 * Gson model of the category reply; the list comes under the key message, not data.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response of category_list: status ("1" = success) and the categories.
 */
public class CategoryEntity {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Null when the key is missing, so check before iterating.
     */
    @SerializedName("message")
    @Expose
    private List<CategoryListEntity> message;

    public String getStatus() {
        return status;
    }

    public List<CategoryListEntity> getMessage() {
        return message;
    }
}
