/*
 * Gson model of one club listing, with getters and no setters, so every value comes from parsing.
 * Each key maps to a camelCase field through @SerializedName, and a key missing from the reply
 * leaves its field null.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One club record. Every field is text and may be null.
 */
public class Clubs_response {

    @SerializedName("club_name")
    @Expose
    private String clubName;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * First and last name come as separate keys; a full name needs both, and either may be null.
     */
    @SerializedName("contact_fname")
    @Expose
    private String contactFname;
    @SerializedName("contact_lname")
    @Expose
    private String contactLname;
    @SerializedName("contact_email")
    @Expose
    private String contactEmail;
    @SerializedName("contact_phone")
    @Expose
    private String contactPhone;
    /**
     * The registration link is plain text and is not checked here.
     */
    @SerializedName("reg_url")
    @Expose
    private String regUrl;
    /**
     * The street address alone; city, state and zip code are separate fields.
     */
    @SerializedName("address")
    @Expose
    private String address;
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
     * The category is text; nothing here links it to a CategoryListEntity.
     */
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("club_description")
    @Expose
    private String clubDescription;
    @SerializedName("age_range")
    @Expose
    private String ageRange;
    /**
     * Cost as text, keeping any sign or wording the reply sends.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    /**
     * Deadline, audition date and audition time are text; nothing here parses them.
     */
    @SerializedName("reg_deadline")
    @Expose
    private String regDeadline;
    @SerializedName("audition_date")
    @Expose
    private String auditionDate;
    @SerializedName("audition_time")
    @Expose
    private String auditionTime;
    /**
     * Comes from the reply, not from the device clock.
     */
    @SerializedName("todays_date")
    @Expose
    private String todaysDate;
    /**
     * Logo and image are text values; a missing key gives null, not an empty string.
     */
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("time_stamp")
    @Expose
    private String timeStamp;

    public String getClubName() {
        return clubName;
    }

    public String getWebsite() {
        return website;
    }

    public String getContactFname() {
        return contactFname;
    }

    public String getContactLname() {
        return contactLname;
    }

    public String getContactEmail() {
        return contactEmail;
    }

    public String getContactPhone() {
        return contactPhone;
    }

    public String getRegUrl() {
        return regUrl;
    }

    public String getAddress() {
        return address;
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

    public String getCategory() {
        return category;
    }

    public String getClubDescription() {
        return clubDescription;
    }

    public String getAgeRange() {
        return ageRange;
    }

    public String getCost() {
        return cost;
    }

    public String getRegDeadline() {
        return regDeadline;
    }

    public String getAuditionDate() {
        return auditionDate;
    }

    public String getAuditionTime() {
        return auditionTime;
    }

    public String getTodaysDate() {
        return todaysDate;
    }

    public String getLogo() {
        return logo;
    }

    public String getImage() {
        return image;
    }

    public String getTimeStamp() {
        return timeStamp;
    }
}
