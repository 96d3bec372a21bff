/*
 * Gson holder for the forgot-password reply, read back through its two getters.
 */
package com.taltetro.yougokid.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of forgot_Password, shaped like RegisterEntity.
 * A non-numeric status makes Gson throw.
 */
public class ForgotPasswordEntity {

    /**
     * This is an int, unlike the String status of the other replies, so a missing status key reads
     * as 0.
     */
    @SerializedName("status")
    @Expose
    private int mStatusCode;
    @SerializedName("message")
    @Expose
    private String mMessage;

    public int getmStatusCode() {
        return mStatusCode;
    }

    public String getmMessage() {
        return mMessage;
    }
}
