/*
 * Holds a registration response read by Gson from the JSON keys "user_id", "status" and "message",
 * exposed through getters and setters named with the m prefix.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.SerializedName;

public class RegisterEntity {
    @SerializedName("user_id")
    private String mUserId;

    /**
     * A primitive int, so a response without "status" leaves 0, and a value Gson cannot read as a
     * number fails the whole parse.
     */
    @SerializedName("status")
    private int mStatusCode;

    @SerializedName("message")
    private String mMessage;



    public String getmMessage() {
        return mMessage;
    }

    public void setmMessage(String mMessage) {
        this.mMessage = mMessage;
    }

    public int getmStatusCode() {
        return mStatusCode;
    }

    public void setmStatusCode(int mStatusCode) {
        this.mStatusCode = mStatusCode;
    }

    public String getmUserId() {
        return mUserId;
    }

    public void setmUserId(String mUserId) {
        this.mUserId = mUserId;
    }
}
