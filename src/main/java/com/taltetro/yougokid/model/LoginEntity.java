/*
 * Gson holder for the login reply: each field is filled from the JSON key in its @SerializedName,
 * and the getters return it unchanged.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of app_login: status ("1" = success), the error message, and the saved profile.
 */
public class LoginEntity {

    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This holds the text to show when login fails; the profile fields below stay null whenever
     * the server leaves their keys out.
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The id is kept as a String as sent, and is read back through getmUserId.
     */
    @SerializedName("user_id")
    @Expose
    private String mUserId;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("zip_code")
    @Expose
    private String zipCode;
    @SerializedName("age_group")
    @Expose
    private String ageGroup;
    /**
     * All categories arrive as one string; Util.splitString can break "A, B" or "[A, B]" into
     * separate names.
     */
    @SerializedName("category")
    @Expose
    private String category;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getmUserId() {
        return mUserId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAgeGroup() {
        return ageGroup;
    }

    public String getCategory() {
        return category;
    }
}
