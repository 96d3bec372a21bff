/*
 * A string id and name, read by Gson and written back under the same keys when saved.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One category. Also saved as JSON in the preferences by AccessApplication.
 */
public class CategoryListEntity {

    /**
     * A string, so ids are compared with equals.
     */
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("category_name")
    @Expose
    private String categoryName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }
}
