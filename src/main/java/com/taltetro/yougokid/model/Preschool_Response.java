/*
 * Holds one preschool's profile as Gson reads it from JSON, with each field taking the value of
 * the key named in its @SerializedName annotation. Every value is kept as an unconverted string,
 * including ones that look numeric or date-like such as cost, capacity, ratio, zip code, dates and
 * rating, so any formatting or parsing is left to callers. The class has only fields and matching
 * getters and setters, with no logic of its own, and a key missing from the JSON leaves its field
 * null.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Preschool_Response {

@SerializedName("preschool_id")
@Expose
private String preschoolId;
/**
 * Comes from "todays_date" in the response, so it carries the value the JSON sent rather than
 * anything read from the device clock.
 */
@SerializedName("todays_date")
@Expose
private String todaysDate;

@SerializedName("preschool_name")
@Expose
private String preschoolName;
@SerializedName("address")
@Expose
private String address;
@SerializedName("preschool_description")
@Expose
private String preschoolDescription;
@SerializedName("city")
@Expose
private String city;
@SerializedName("state")
@Expose
private String state;
/**
 * Stored as a string, so a code with leading zeros keeps them.
 */
@SerializedName("zip_code")
@Expose
private String zipCode;
@SerializedName("website")
@Expose
private String website;
@SerializedName("school_type")
@Expose
private String schoolType;
@SerializedName("age_range")
@Expose
private String ageRange;
@SerializedName("licensed_state")
@Expose
private String licensedState;
/**
 * Stored as the text sent; this class never splits it or computes with it.
 */
@SerializedName("adult_child_ratio")
@Expose
private String adultChildRatio;
/**
 * A string rather than an int, so a missing or non-numeric value never fails the parse here, and a
 * caller that needs a number must parse it and handle NumberFormatException.
 */
@SerializedName("preschool_capacity")
@Expose
private String preschoolCapacity;
@SerializedName("hours_of_operation")
@Expose
private String hoursOfOperation;
@SerializedName("extended_hours")
@Expose
private String extendedHours;
@SerializedName("enroll_option")
@Expose
private String enrollOption;
/**
 * Kept exactly as sent, with no numeric or currency handling in this class.
 */
@SerializedName("cost")
@Expose
private String cost;
@SerializedName("transport")
@Expose
private String transport;
@SerializedName("reg_url")
@Expose
private String regUrl;
/**
 * Both registration dates, this one and regDate, are raw strings, and this class does no date
 * parsing, so their format is whatever the JSON carries.
 */
@SerializedName("reg_deadline")
@Expose
private String regDeadline;
@SerializedName("reg_date")
@Expose
private String regDate;
/**
 * Stored as a string, so any comparison or sorting by rating needs parsing by the caller.
 */
@SerializedName("class_rating")
@Expose
private String classRating;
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
@SerializedName("colorado_shines")
@Expose
private String coloradoShines;
/**
 * logo, image and video are String fields, so a JSON object or array under any of these keys makes
 * Gson's parse fail, unlike the Object-typed video in HomePostEntity.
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
 * Kept as the raw string sent; no conversion to a time value happens here.
 */
@SerializedName("time_stamp")
@Expose
private String timeStamp;
@SerializedName("flag")
@Expose
private String flag;




/**
 * Each getter returns its field unchanged, which is null when the key was absent from the JSON.
 */
public String getPreschoolId() {
return preschoolId;
}

public void setPreschoolId(String preschoolId) {
this.preschoolId = preschoolId;
}

public String getTodaysDate() {
return todaysDate;
}

public void setTodaysDate(String todaysDate) {
this.todaysDate = todaysDate;
}

public String getPreschoolName() {
return preschoolName;
}

public void setPreschoolName(String preschoolName) {
this.preschoolName = preschoolName;
}

public String getWebsite() {
return website;
}

public void setWebsite(String website) {
this.website = website;
}

public String getContactFname() {
return contactFname;
}

public void setContactFname(String contactFname) {
this.contactFname = contactFname;
}

public String getContactLname() {
return contactLname;
}

public void setContactLname(String contactLname) {
this.contactLname = contactLname;
}

public String getContactEmail() {
return contactEmail;
}

public void setContactEmail(String contactEmail) {
this.contactEmail = contactEmail;
}

public String getContactPhone() {
return contactPhone;
}

public void setContactPhone(String contactPhone) {
this.contactPhone = contactPhone;
}

public String getRegUrl() {
return regUrl;
}

public void setRegUrl(String regUrl) {
this.regUrl = regUrl;
}

public String getRegDate() {
return regDate;
}

public void setRegDate(String regDate) {
this.regDate = regDate;
}

public String getAddress() {
return address;
}

public void setAddress(String address) {
this.address = address;
}

public String getCity() {
return city;
}

public void setCity(String city) {
this.city = city;
}

public String getState() {
return state;
}

public void setState(String state) {
this.state = state;
}

public String getZipCode() {
return zipCode;
}

public void setZipCode(String zipCode) {
this.zipCode = zipCode;
}

public String getAgeRange() {
return ageRange;
}

public void setAgeRange(String ageRange) {
this.ageRange = ageRange;
}

public String getCost() {
return cost;
}

public void setCost(String cost) {
this.cost = cost;
}

public String getRegDeadline() {
return regDeadline;
}

public void setRegDeadline(String regDeadline) {
this.regDeadline = regDeadline;
}

public String getHoursOfOperation() {
return hoursOfOperation;
}

public void setHoursOfOperation(String hoursOfOperation) {
this.hoursOfOperation = hoursOfOperation;
}

public String getEnrollOption() {
return enrollOption;
}

public void setEnrollOption(String enrollOption) {
this.enrollOption = enrollOption;
}

public String getExtendedHours() {
return extendedHours;
}

public void setExtendedHours(String extendedHours) {
this.extendedHours = extendedHours;
}

public String getPreschoolDescription() {
return preschoolDescription;
}

public void setPreschoolDescription(String preschoolDescription) {
this.preschoolDescription = preschoolDescription;
}

public String getColoradoShines() {
return coloradoShines;
}

public void setColoradoShines(String coloradoShines) {
this.coloradoShines = coloradoShines;
}

public String getClassRating() {
return classRating;
}

public void setClassRating(String classRating) {
this.classRating = classRating;
}

public String getLicensedState() {
return licensedState;
}

public void setLicensedState(String licensedState) {
this.licensedState = licensedState;
}

public String getPreschoolCapacity() {
return preschoolCapacity;
}

public void setPreschoolCapacity(String preschoolCapacity) {
this.preschoolCapacity = preschoolCapacity;
}

public String getAdultChildRatio() {
return adultChildRatio;
}

public void setAdultChildRatio(String adultChildRatio) {
this.adultChildRatio = adultChildRatio;
}

public String getSchoolType() {
return schoolType;
}

public void setSchoolType(String schoolType) {
this.schoolType = schoolType;
}

public String getTransport() {
return transport;
}

public void setTransport(String transport) {
this.transport = transport;
}

public String getLogo() {
return logo;
}

public void setLogo(String logo) {
this.logo = logo;
}

public String getImage() {
return image;
}

public void setImage(String image) {
this.image = image;
}

public String getVideo() {
return video;
}

public void setVideo(String video) {
this.video = video;
}

public String getTimeStamp() {
return timeStamp;
}

public void setTimeStamp(String timeStamp) {
this.timeStamp = timeStamp;
}

public String getFlag() {
return flag;
}

public void setFlag(String flag) {
this.flag = flag;
}

}
