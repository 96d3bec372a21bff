/*
 * Gson model of one event listing, read through getters only. Keys map to camelCase fields via
 * @SerializedName; unlike the club model, the organiser is under org_name, and there are video and
 * event_link fields.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One event record. Every field is text and may be null.
 */
public class Event_readmore_Response {

    @SerializedName("event_title")
    @Expose
    private String eventTitle;
    @SerializedName("org_name")
    @Expose
    private String orgName;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * First and last contact name are separate keys; either may be null.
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
     * Cost as text, so any sign or wording the reply sends stays.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    /**
     * Date and times are text; this class parses none of them.
     */
    @SerializedName("event_date")
    @Expose
    private String eventDate;
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * The description is kept as sent, including any markup in it.
     */
    @SerializedName("event_description")
    @Expose
    private String eventDescription;
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * Logo, image and video are text values; a missing key gives null, not an empty string.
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
     * A link as plain text; it is not validated here.
     */
    @SerializedName("event_link")
    @Expose
    private String eventLink;

    public String getEventTitle() {
        return eventTitle;
    }

    public String getOrgName() {
        return orgName;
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

    public String getCost() {
        return cost;
    }

    public String getEventDate() {
        return eventDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEventDescription() {
        return eventDescription;
    }

    public String getCategory() {
        return category;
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

    public String getVideo() {
        return video;
    }

    public String getTodaysDate() {
        return todaysDate;
    }

    public String getEventLink() {
        return eventLink;
    }
}
