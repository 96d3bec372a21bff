/*
 * Holds one summer camp record as Gson decodes it from a JSON object, with each private String
 * field bound to a snake_case key through @SerializedName. Every field is kept as raw text,
 * including the id, dates, times, cost and ratio, so any parsing or formatting falls to the code
 * that reads it. @Expose marks each field for inclusion when Gson is set to handle only exposed
 * fields. The getters and setters only read and write their fields with no checks, so a key
 * missing from the JSON leaves its field null until a setter assigns it.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class summercamps_response {

    /**
     * The identifier is stored as text exactly as sent, so records compare by string equality
     * rather than by numeric order.
     */
    @SerializedName("camp_id")
    @Expose
    private String campId;
    /**
     * Nothing in this class parses todays_date; its format is whatever the JSON carries.
     */
    @SerializedName("todays_date")
    @Expose
    private String todaysDate;
    /**
     * The org_ fields, from name through email, describe the organization. They are held apart
     * from the camp_ location fields further down, and this class never copies values between the
     * two sets.
     */
    @SerializedName("org_name")
    @Expose
    private String orgName;
    @SerializedName("org_address")
    @Expose
    private String orgAddress;
    @SerializedName("org_city")
    @Expose
    private String orgCity;
    @SerializedName("org_state")
    @Expose
    private String orgState;
    /**
     * Kept as a String so leading zeros survive: a value such as 02134 would lose its first digit
     * as an int.
     */
    @SerializedName("org_zip_code")
    @Expose
    private String orgZipCode;
    /**
     * Phone text keeps any spaces, dashes or parentheses the server includes, because no number
     * parsing happens here.
     */
    @SerializedName("org_phone")
    @Expose
    private String orgPhone;
    @SerializedName("org_email")
    @Expose
    private String orgEmail;
    @SerializedName("camp_title")
    @Expose
    private String campTitle;
    @SerializedName("website")
    @Expose
    private String website;
    /**
     * The contact name arrives split into first and last parts. Joining them for display is left
     * to the caller.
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
     * The registration link is stored unchecked, so a caller that opens it must handle an empty,
     * null or malformed value.
     */
    @SerializedName("reg_url")
    @Expose
    private String regUrl;
    /**
     * The camp_ address fields are a second location alongside the org_ address. Either set may be
     * filled while the other is null.
     */
    @SerializedName("camp_address")
    @Expose
    private String campAddress;
    @SerializedName("camp_city")
    @Expose
    private String campCity;
    @SerializedName("camp_state")
    @Expose
    private String campState;
    @SerializedName("camp_zip_code")
    @Expose
    private String campZipCode;
    /**
     * The range is one string rather than two numbers, so a reader that needs a lower or upper
     * bound has to split and parse it itself.
     */
    @SerializedName("age_range")
    @Expose
    private String ageRange;
    /**
     * The cost is text with no currency handling. Arithmetic on it needs a conversion that can
     * fail if the value holds non-numeric characters.
     */
    @SerializedName("club_cost")
    @Expose
    private String clubCost;
    @SerializedName("camp_length")
    @Expose
    private String campLength;
    @SerializedName("camp_days")
    @Expose
    private String campDays;
    /**
     * Begin and end dates are independent strings, and nothing here checks that beg_date comes
     * before end_date.
     */
    @SerializedName("beg_date")
    @Expose
    private String begDate;
    @SerializedName("end_date")
    @Expose
    private String endDate;
    /**
     * Start and end times are plain text like the dates. No ordering or format is enforced.
     */
    @SerializedName("start_time")
    @Expose
    private String startTime;
    @SerializedName("end_time")
    @Expose
    private String endTime;
    /**
     * Stored as sent, with no fixed set of allowed values enforced by this class.
     */
    @SerializedName("before_after")
    @Expose
    private String beforeAfter;
    /**
     * Like before_after, this value is taken verbatim from the JSON with no allowed values
     * checked.
     */
    @SerializedName("camp_both")
    @Expose
    private String campBoth;
    @SerializedName("lodging_info")
    @Expose
    private String lodgingInfo;
    /**
     * The ratio stays a single string and is never computed or split here.
     */
    @SerializedName("counselor_ratio")
    @Expose
    private String counselorRatio;
    /**
     * The camp_ name, email and phone fields form a person record separate from the contact_
     * fields above. Both may be present in one response.
     */
    @SerializedName("camp_fname")
    @Expose
    private String campFname;
    @SerializedName("camp_lname")
    @Expose
    private String campLname;
    @SerializedName("camp_email")
    @Expose
    private String campEmail;
    @SerializedName("camp_phone")
    @Expose
    private String campPhone;
    /**
     * Holds whatever text the JSON gives for the image. No loading or decoding happens in this
     * class.
     */
    @SerializedName("contact_image")
    @Expose
    private String contactImage;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("event_description")
    @Expose
    private String eventDescription;
    /**
     * The three enrich_ media fields are independent strings, and any of them may be null when its
     * key is absent.
     */
    @SerializedName("enrich_logo")
    @Expose
    private String enrichLogo;
    @SerializedName("enrich_image")
    @Expose
    private String enrichImage;
    @SerializedName("enrich_video")
    @Expose
    private String enrichVideo;
    @SerializedName("title_description")
    @Expose
    private String titleDescription;
    @SerializedName("notification_date")
    @Expose
    private String notificationDate;
    /**
     * Payment and flag stay Strings even if the server sends yes/no-style values, because this
     * class does no boolean conversion.
     */
    @SerializedName("payment")
    @Expose
    private String payment;
    @SerializedName("flag")
    @Expose
    private String flag;
    /**
     * The time stamp is raw text with no parsing, like the other date fields.
     */
    @SerializedName("time_stamp")
    @Expose
    private String timeStamp;

    /**
     * camp id
     */
    public String getCampId() {
        // Returns null when the JSON had no camp_id key and setCampId was never called, because
        // Gson leaves absent fields at their default.
        return campId;
    }

    /**
     * camp id
     */
    public void setCampId(String campId) {
        // Replaces the value without validation, and null is accepted. The getters that follow
        // behave the same way for their own fields.
        this.campId = campId;
    }

    /**
     * todays date
     */
    public String getTodaysDate() {
        return todaysDate;
    }

    /**
     * todays date
     */
    public void setTodaysDate(String todaysDate) {
        this.todaysDate = todaysDate;
    }

    /**
     * organization name
     */
    public String getOrgName() {
        // Returns the name exactly as decoded, with no trimming or case change.
        return orgName;
    }

    /**
     * organization name
     */
    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    /**
     * organization address
     */
    public String getOrgAddress() {
        return orgAddress;
    }

    /**
     * organization address
     */
    public void setOrgAddress(String orgAddress) {
        this.orgAddress = orgAddress;
    }

    /**
     * organization city
     */
    public String getOrgCity() {
        return orgCity;
    }

    /**
     * organization city
     */
    public void setOrgCity(String orgCity) {
        this.orgCity = orgCity;
    }

    /**
     * organization state
     */
    public String getOrgState() {
        return orgState;
    }

    /**
     * organization state
     */
    public void setOrgState(String orgState) {
        this.orgState = orgState;
    }

    /**
     * organization zip code
     */
    public String getOrgZipCode() {
        // Any leading zeros from the JSON are returned unchanged.
        return orgZipCode;
    }

    /**
     * organization zipcode
     */
    public void setOrgZipCode(String orgZipCode) {
        this.orgZipCode = orgZipCode;
    }

    /**
     * organization phone
     */
    public String getOrgPhone() {
        return orgPhone;
    }

    /**
     * organization phone
     */
    public void setOrgPhone(String orgPhone) {
        this.orgPhone = orgPhone;
    }

    /**
     * organization email
     */
    public String getOrgEmail() {
        return orgEmail;
    }

    /**
     * organization email
     */
    public void setOrgEmail(String orgEmail) {
        this.orgEmail = orgEmail;
    }

    /**
     * camp title
     */
    public String getCampTitle() {
        return campTitle;
    }

    /**
     * camp title
     */
    public void setCampTitle(String campTitle) {
        this.campTitle = campTitle;
    }

    /**
     * camp website
     */
    public String getWebsite() {
        return website;
    }

    /**
     * camp website
     */
    public void setWebsite(String website) {
        this.website = website;
    }

    /**
     * contact first name
     */
    public String getContactFname() {
        return contactFname;
    }

    /**
     * contact first name
     */
    public void setContactFname(String contactFname) {
        this.contactFname = contactFname;
    }

    /**
     * contact last name
     */
    public String getContactLname() {
        return contactLname;
    }

    /**
     * contact last name
     */
    public void setContactLname(String contactLname) {
        this.contactLname = contactLname;
    }

    /**
     * contact email
     */
    public String getContactEmail() {
        return contactEmail;
    }

    /**
     * contact email
     */
    public void setContactEmail(String contactEmail) {
        this.contactEmail = contactEmail;
    }

    /**
     * contact phone
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * contact phone
     */
    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

    /**
     * registration url
     */
    public String getRegUrl() {
        // The caller must check for null or empty text before building a link from this value.
        return regUrl;
    }

    /**
     * registration url
     */
    public void setRegUrl(String regUrl) {
        this.regUrl = regUrl;
    }

    /**
     * camp address
     */
    public String getCampAddress() {
        return campAddress;
    }

    /**
     * camp address
     */
    public void setCampAddress(String campAddress) {
        this.campAddress = campAddress;
    }

    /**
     * camp city
     */
    public String getCampCity() {
        return campCity;
    }

    /**
     * camp city
     */
    public void setCampCity(String campCity) {
        this.campCity = campCity;
    }

    /**
     * camp state
     */
    public String getCampState() {
        return campState;
    }

    /**
     * camp state
     */
    public void setCampState(String campState) {
        this.campState = campState;
    }

    /**
     * camp zipcode
     */
    public String getCampZipCode() {
        return campZipCode;
    }

    /**
     * camp zipcode
     */
    public void setCampZipCode(String campZipCode) {
        this.campZipCode = campZipCode;
    }

    /**
     * age range
     */
    public String getAgeRange() {
        return ageRange;
    }

    /**
     * age range
     */
    public void setAgeRange(String ageRange) {
        this.ageRange = ageRange;
    }

    /**
     * club cost
     */
    public String getClubCost() {
        // Returns the cost text as is. Callers parsing it must handle non-numeric content.
        return clubCost;
    }

    /**
     * club cost
     */
    public void setClubCost(String clubCost) {
        this.clubCost = clubCost;
    }

    /**
     * camp length
     */
    public String getCampLength() {
        return campLength;
    }

    /**
     * camp length
     */
    public void setCampLength(String campLength) {
        this.campLength = campLength;
    }

    /**
     * camp days
     */
    public String getCampDays() {
        return campDays;
    }

    /**
     * camp days
     */
    public void setCampDays(String campDays) {
        this.campDays = campDays;
    }

    /**
     * begin date
     */
    public String getBegDate() {
        // Returns the begin date string unparsed. It is not compared against getEndDate anywhere
        // in this class.
        return begDate;
    }

    /**
     * begin date
     */
    public void setBegDate(String begDate) {
        this.begDate = begDate;
    }

    /**
     * end date
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * end date
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * start time
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * start time
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * end time
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * end time
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * before after
     */
    public String getBeforeAfter() {
        return beforeAfter;
    }

    /**
     * before after
     */
    public void setBeforeAfter(String beforeAfter) {
        this.beforeAfter = beforeAfter;
    }

    /**
     * camp both
     */
    public String getCampBoth() {
        return campBoth;
    }

    /**
     * camp both
     */
    public void setCampBoth(String campBoth) {
        this.campBoth = campBoth;
    }

    /**
     * lodging information
     */
    public String getLodgingInfo() {
        return lodgingInfo;
    }

    /**
     * lodging information
     */
    public void setLodgingInfo(String lodgingInfo) {
        this.lodgingInfo = lodgingInfo;
    }

    /**
     * counselor ratio
     */
    public String getCounselorRatio() {
        return counselorRatio;
    }

    /**
     * counselor ratio
     */
    public void setCounselorRatio(String counselorRatio) {
        this.counselorRatio = counselorRatio;
    }

    /**
     * camp first name
     */
    public String getCampFname() {
        return campFname;
    }

    /**
     * camp first name
     */
    public void setCampFname(String campFname) {
        this.campFname = campFname;
    }

    /**
     * camp last name
     */
    public String getCampLname() {
        return campLname;
    }

    /**
     * camp last name
     */
    public void setCampLname(String campLname) {
        this.campLname = campLname;
    }

    /**
     * camp email
     */
    public String getCampEmail() {
        return campEmail;
    }

    /**
     * camp email
     */
    public void setCampEmail(String campEmail) {
        this.campEmail = campEmail;
    }

    /**
     * camp phone
     */
    public String getCampPhone() {
        return campPhone;
    }

    /**
     * camp phone
     */
    public void setCampPhone(String campPhone) {
        this.campPhone = campPhone;
    }

    /**
     * contact image
     */
    public String getContactImage() {
        return contactImage;
    }

    /**
     * contact image
     */
    public void setContactImage(String contactImage) {
        this.contactImage = contactImage;
    }

    /**
     * category
     */
    public String getCategory() {
        return category;
    }

    /**
     * category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * event description
     */
    public String getEventDescription() {
        return eventDescription;
    }

    /**
     * event description
     */
    public void setEventDescription(String eventDescription) {
        this.eventDescription = eventDescription;
    }

    /**
     * enrich logo image
     */
    public String getEnrichLogo() {
        return enrichLogo;
    }

    /**
     * enrich logo image
     */
    public void setEnrichLogo(String enrichLogo) {
        this.enrichLogo = enrichLogo;
    }

    /**
     * enrich image
     */
    public String getEnrichImage() {
        return enrichImage;
    }

    /**
     * enrich image
     */
    public void setEnrichImage(String enrichImage) {
        this.enrichImage = enrichImage;
    }

    /**
     * enrich video
     */
    public String getEnrichVideo() {
        return enrichVideo;
    }

    /**
     * enrich video
     */
    public void setEnrichVideo(String enrichVideo) {
        this.enrichVideo = enrichVideo;
    }

    /**
     * title description
     */
    public String getTitleDescription() {
        return titleDescription;
    }

    /**
     * title description
     */
    public void setTitleDescription(String titleDescription) {
        this.titleDescription = titleDescription;
    }

    /**
     * notification date
     */
    public String getNotificationDate() {
        return notificationDate;
    }

    /**
     * notification date
     */
    public void setNotificationDate(String notificationDate) {
        this.notificationDate = notificationDate;
    }

    /**
     * payment
     */
    public String getPayment() {
        return payment;
    }

    /**
     * payment
     */
    public void setPayment(String payment) {
        this.payment = payment;
    }

    /**
     * flag
     */
    public String getFlag() {
        // Returns the flag text as sent. Any true/false meaning must be decided by the reader.
        return flag;
    }

    /**
     * flag
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     * time stamp
     */
    public String getTimeStamp() {
        return timeStamp;
    }

    /**
     * time stamp
     */
    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

}
