/*
 * Shared string keys and flag values; keys such as POST_BUNDLE_NAME, POST_STATUS_FLAG, USER_EMAIL,
 * POST_ID, POST_RATING and POST_FAV_STATUS name the extras YgkService reads from its intent, so
 * sender and service must use these same constants.
 */
package com.taltetro.yougokid.util;

/**
 * A class which holds constants for the application
 *
 */

public class Constants {

    public static final String CONTACT_NUMBER = "";

    public static final String SPONSORS_URL = "http://webportal.example/contact/";

    public static final String POST_ID = "Post id";

    public static final String POST_RATING= "Rating";

    public static final String POST_STATUS_FLAG = "Status flag";

    /**
     * YgkService compares the status flag against this value with equals; POST_STATUS_RATING is
     * never checked there and only has to differ from it.
     */
    public static final String POST_STATUS_FAV = "Favourite";

    public static final String POST_STATUS_RATING = "Status Rating";

    /**
     * These flags, UNSUCCESSFUL_CODE and POST_FLAG_EMPTY all hold "0", and SUCCESSFUL_CODE and
     * POST_FLAG_IMAGE hold "1", so a plain string compare cannot tell which constant produced a
     * value.
     */
    public static final String FLAG_FAVOURITE_SELECTED = "1";

    public static final String FLAG_FAVOURITE_UNSELECTED = "0";

    public static final String FAVOURITE_BROADCAST_MANAGER = "favourite broad cast manager";

    public static final String TAB_CATEGORY_NAME = "AFTER SCHOOL";

    public static final String TAB_CATEGORY_NUMBER = "1";

    public static final String SHARE_QUOTE = "Test quote";

    public static final String SHARE_IMAGE_URL = "http://apphost.example//denver//upload//dec.jpg";

    public static final String SHARE_CONTENT_URL = "http://webportal.example/";

    public static final String UNSUCCESSFUL_CODE = "0";
    public static final String USER_EMAIL = "User email";

    public static final String POST_BUNDLE_NAME= "Post Bundle";

    public static final String PARCELABLE_HOME_ENTITY_KEY = "home entity";

    public static final String FAVOURITE_STATUS_CATEGORY = "favourite post category name";

    public static final String FAVOURITE_STATUS_CHANGED = "favourite post changed";

    public static final String INTENT_BUNDLE_NAME = "Category bundle";

    public static final String TAB_CATEGORY_URL = "Category URL";

    public static final String SUCCESSFUL_CODE = "1";

    public static final String TAB_SELECTED_CATEGORY = "ADVENTURE";

    public static final String POST_TYPE_EDITORS = "editor_post";

    public static final String POST_TYPE_FORM = "form_data";

    public static final String YOU_TUBE_ACTIVITY_CODE = "you tube code";

    public static final String POST_FLAG_EMPTY = "0";
    public static final String POST_FLAG_IMAGE = "1";
    public static final String POST_FLAG_VIDEO = "2";
    public static final String POST_FLAG_YOU_TUBE_VIDEO = "3";

    /**
     * Key for a boolean extra, read with getBoolean in YgkService; the other keys there are read
     * with get and toString, so their values may be of any type.
     */
    public static final String POST_FAV_STATUS = "Status post";

    public static final int POST_DESCRIPTION_LENGTH = 150;

    public static final String YGK_WEB_URL= "web url";

}
