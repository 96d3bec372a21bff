/*
 * Validates a login email and password and reports each failure to a LoginView as a message string
 * from app resources. onSuccess is called only when both checks pass.
 */
package com.taltetro.yougokid.presenter;

import android.util.Patterns;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.YouGoKidApplication;
import com.taltetro.yougokid.util.Util;

public class LoginPresenter {

    private LoginView mListener;

    public LoginPresenter(LoginView mListener) {
        this.mListener = mListener;
    }

    /**
     * checking for valid email address
     */
    public boolean isEmailValid(String mEmail) {
        boolean isEmailValid = true;
        // The empty check runs first, so the email pattern never sees a blank value. The inner
        // test then picks the message: an empty value gets error_blank_email, while a malformed
        // one such as "abc" gets error_email.
        if (Util.isStringEmpty(mEmail) || !Patterns.EMAIL_ADDRESS.matcher(mEmail).matches()) {
            if (Util.isStringEmpty(mEmail)) {
                mListener.onInvalidEmailId(YouGoKidApplication.getContext().getString(R.string.error_blank_email));
            } else {
                mListener.onInvalidEmailId(YouGoKidApplication.getContext().getString(R.string.error_email));
            }
            isEmailValid = false;
        }
        return isEmailValid;
    }

    /**
     * checking for valid password
     */
    public boolean isPasswordValid(String mPassword) {
        boolean isPasswordValid = true;
        // Only emptiness is checked, so any non-empty password passes.
        if (Util.isStringEmpty(mPassword)) {
            mListener.onInvalidPassword(YouGoKidApplication.getContext().getString(R.string.error_blank_password));
            isPasswordValid = false;
        }
        return isPasswordValid;
    }

    public void checkLoginCredentials(String mEmail, String mPassword) {
        // non-short-circuit so both fields report their errors
        if (isEmailValid(mEmail) & isPasswordValid(mPassword)) {
            mListener.onSuccess();
        }
    }
}
