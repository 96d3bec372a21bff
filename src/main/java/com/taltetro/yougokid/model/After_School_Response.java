/*
 * Gson model of one after-school listing with getters and no setters, so values come only from
 * parsing. @SerializedName maps each snake_case key to a camelCase field, except start_date and
 * end_date, whose fields and getters keep the underscores.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One after-school record. Every field is text and may be null. start_date and
 * end_date are comma-separated lists paired by index.
 */
public class After_School_Response {

    @SerializedName("enrichment_title")
    @Expose
    private String enrichmentTitle;
    @SerializedName("organization_name")
    @Expose
    private String organizationName;
    @SerializedName("contact_name")
    @Expose
    private String contactName;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;
    /**
     * Kept as text; no date or time is parsed anywhere in this class.
     */
    @SerializedName("time_stamp")
    @Expose
    private String timeStamp;
    @SerializedName("school_location")
    @Expose
    private String schoolLocation;
    /**
     * Text, not a boolean, so it must be compared as a string.
     */
    @SerializedName("open_to_public")
    @Expose
    private String openToPublic;
    @SerializedName("suite")
    @Expose
    private String suite;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("zip_code")
    @Expose
    private String zipCode;
    /**
     * A range as text, not two numbers; splitting it is up to the caller.
     */
    @SerializedName("age_range")
    @Expose
    private String ageRange;
    /**
     * Text, so amounts keep whatever currency sign or wording the reply sends.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    @SerializedName("activity_category")
    @Expose
    private String activityCategory;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Logo, image and video are text values; a missing key gives null, not an empty string.
     */
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("video")
    @Expose
    private String video;
    /**
     * Comes from the reply, not from the device clock.
     */
    @SerializedName("todays_date")
    @Expose
    private String todaysDate;
    /**
     * Example: start_date "a,b" with end_date "c,d" gives the pairs a–c and b–d, so both should
     * hold as many items.
     */
    @SerializedName("start_date")
    @Expose
    private String start_date;
    @SerializedName("end_date")
    @Expose
    private String end_date;

    public String getEnrichmentTitle() {
        return enrichmentTitle;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public String getContactName() {
        return contactName;
    }

    public String getWebsite() {
        return website;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getSchoolLocation() {
        return schoolLocation;
    }

    public String getOpenToPublic() {
        return openToPublic;
    }

    public String getSuite() {
        return suite;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getCost() {
        return cost;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getActivityCategory() {
        return activityCategory;
    }

    public String getDescription() {
        return description;
    }

    public String getLogo() {
        return logo;
    }

    public String getImage() {
        return image;
    }

    public String getVideo() {
        return video;
    }

    public String getTodaysDate() {
        return todaysDate;
    }

    /**
     * Callers must use these underscored names; they do not follow the camelCase of the other
     * getters.
     */
    public String getStart_date() {
        return start_date;
    }

    public String getEnd_date() {
        return end_date;
    }
}
