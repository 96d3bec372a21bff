/*
 * Carries one item of a mixed home feed, filled by Gson from JSON whose keys are named in the
 * @SerializedName annotations, with separate groups of fields for news-style posts, clubs and
 * camps, plus the "data_for" value held in postType. The object can also travel between Android
 * components as a Parcelable: writeToParcel flattens the fields into a Parcel, and CREATOR
 * rebuilds an instance through the Parcel constructor, which reads them back. Values are matched
 * only by position, so the order of writes and reads must agree one for one.
 */
package com.taltetro.yougokid.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HomePostEntity implements Parcelable {

    @SerializedName("news_id")
    @Expose
    private String newsId;
    @SerializedName("category")
    @Expose
    private String postCategory;
    @SerializedName("news_title")
    @Expose
    private String postTitle;
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * Declared as Object so Gson accepts whatever JSON type arrives here; for an Object field Gson
     * yields a String, number, boolean, map, list or null, depending on the JSON.
     */
    @SerializedName("video")
    @Expose
    private Object video;
    /**
     * Typed as Object for the same reason as video, so callers must check the runtime type before
     * treating it as a link string.
     */
    @SerializedName("url")
    @Expose
    private Object url;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("favourite")
    @Expose
    private String favourite;
    @SerializedName("time_stamp")
    @Expose
    private String timeStamp;
    @SerializedName("share_url")
    @Expose
    private String shareURL;


    /*Properties for clubs*/
    @SerializedName("club_name")
    @Expose
    private String clubName;
    @SerializedName("date_stamp")
    @Expose
    private String dateStamp;
    @SerializedName("organization_name")
    @Expose
    private String organisationName;
    @SerializedName("photo")
    @Expose
    private String photoURL;



    /*Properties for Camps*/

    @SerializedName("camp_title")
    @Expose
    private String campTitle;
    @SerializedName("website")
    @Expose
    private String websiteURL;
    @SerializedName("reg_link")
    @Expose
    private String registrationLink;
    @SerializedName("camp_location")
    @Expose
    private String campLocation;
    @SerializedName("camp_info")
    @Expose
    private String campInfo;


    /**
     * Filled from the JSON key "data_for" rather than a key named after the field.
     */
    @SerializedName("data_for")
    @Expose
    private String postType;

    /**
     * Keeps the underscore spelling of its JSON key, so its accessors are getForm_id and
     * setForm_id.
     */
    @SerializedName("form_id")
    @Expose
    private String form_id;




    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public String getNewsId() {
        return newsId;
    }

    public void setNewsId(String newsId) {
        this.newsId = newsId;
    }

    public String getPostCategory() {
        return postCategory;
    }

    public void setPostCategory(String postCategory) {
        this.postCategory = postCategory;
    }

    public String getPostTitle() {
        return postTitle;
    }

    public void setPostTitle(String postTitle) {
        this.postTitle = postTitle;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the raw Object, which is whatever Gson produced or, after a trip through a Parcel,
     * whatever readValue restored.
     */
    public Object getVideo() {
        return video;
    }

    public void setVideo(Object video) {
        this.video = video;
    }

    public Object getUrl() {
        return url;
    }

    public void setUrl(Object url) {
        this.url = url;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getFavourite() {
        return favourite;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getClubName() {
        return clubName;
    }

    public void setClubName(String clubName) {
        this.clubName = clubName;
    }

    public String getDateStamp() {
        return dateStamp;
    }

    public void setDateStamp(String dateStamp) {
        this.dateStamp = dateStamp;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getPhotoURL() {
        return photoURL;
    }

    public void setPhotoURL(String photoURL) {
        this.photoURL = photoURL;
    }

    public String getCampTitle() {
        return campTitle;
    }

    public void setCampTitle(String campTitle) {
        this.campTitle = campTitle;
    }

    public String getWebsiteURL() {
        return websiteURL;
    }

    public void setWebsiteURL(String websiteURL) {
        this.websiteURL = websiteURL;
    }

    public String getRegistrationLink() {
        return registrationLink;
    }

    public void setRegistrationLink(String registrationLink) {
        this.registrationLink = registrationLink;
    }

    public String getCampLocation() {
        return campLocation;
    }

    public void setCampLocation(String campLocation) {
        this.campLocation = campLocation;
    }

    public String getCampInfo() {
        return campInfo;
    }

    public void setCampInfo(String campInfo) {
        this.campInfo = campInfo;
    }

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, which is what a nonzero flag would
        // announce.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the fields in a fixed sequence that the Parcel constructor reads back in the same
        // sequence. Adding, removing or reordering a write here without the same change there
        // shifts every later value into the wrong field. writeString accepts null, and readString
        // returns it as null.
        dest.writeString(this.newsId);
        dest.writeString(this.postCategory);
        dest.writeString(this.postTitle);
        dest.writeString(this.image);
        // writeValue stores a type tag ahead of the value because this Object field may hold
        // different types, which a plain writeString could not carry.
        dest.writeValue(this.video);
        dest.writeValue(this.url);
        dest.writeString(this.content);
        dest.writeString(this.flag);
        dest.writeString(this.favourite);
        dest.writeString(this.timeStamp);
        dest.writeString(this.shareURL);
        dest.writeString(this.clubName);
        dest.writeString(this.dateStamp);
        dest.writeString(this.organisationName);
        dest.writeString(this.photoURL);
        dest.writeString(this.campTitle);
        dest.writeString(this.websiteURL);
        dest.writeString(this.registrationLink);
        dest.writeString(this.campLocation);
        dest.writeString(this.campInfo);
        dest.writeString(this.postType);
    }

    /**
     * No-argument constructor for building an instance directly; Gson can also use it when
     * deserializing.
     */
    public HomePostEntity() {
    }

    /**
     * Must read in exactly the order writeToParcel wrote, since each readString consumes the next
     * slot regardless of which field it was meant for.
     */
    public HomePostEntity(Parcel in) {
        this.newsId = in.readString();
        this.postCategory = in.readString();
        this.postTitle = in.readString();
        this.image = in.readString();
        // readValue uses the type tag written by writeValue to rebuild the value, and the class
        // loader passed is the one that loaded Object, which can resolve platform types such as
        // String, Map or List.
        this.video = in.readValue(Object.class.getClassLoader());
        this.url = in.readValue(Object.class.getClassLoader());
        this.content = in.readString();
        this.flag = in.readString();
        this.favourite = in.readString();
        this.timeStamp = in.readString();
        this.shareURL = in.readString();
        this.clubName = in.readString();
        this.dateStamp = in.readString();
        this.organisationName = in.readString();
        this.photoURL = in.readString();
        this.campTitle = in.readString();
        this.websiteURL = in.readString();
        this.registrationLink = in.readString();
        this.campLocation = in.readString();
        this.campInfo = in.readString();
        this.postType = in.readString();
    }

    /**
     * Android requires this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<HomePostEntity> CREATOR = new Parcelable.Creator<HomePostEntity>() {
        @Override
        public HomePostEntity createFromParcel(Parcel source) {
            return new HomePostEntity(source);
        }

        @Override
        public HomePostEntity[] newArray(int size) {
            // Creates a typed array of the requested size with every slot null, for use when a
            // Parcel holds an array of these entities.
            return new HomePostEntity[size];
        }
    };
}
