/*
 * Validates registration input in a fixed order: name, email, password, zip code, age group, then
 * categories. The check stops at the first failure and reports it, with a message from the
 * Context's resources, to the listener passed into checkLoginCredentials. The single-field
 * validators also report their own failures, but to the listener given at construction.
 */
package com.taltetro.yougokid.presenter;

import android.content.Context;
import android.util.Patterns;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.util.Util;

import java.util.ArrayList;

public class RegisterCheckImp implements RegisterView {

    private Context cntxt;
    private RegisterView.onLoginListener mListener;

    public RegisterCheckImp(Context cntxt, onLoginListener mListener) {
        this.cntxt = cntxt;
        this.mListener = mListener;
    }

    @Override
    public void checkLoginCredentials(String name, String mEmail, String mPassword, String mZipCode, int mSpinner,
                                      ArrayList<?> mListSelectedCategories, onLoginListener listener) {

        // The else-if chain stops at the first failing check. For example, a valid name with a
        // blank email and a blank zip code sends only the email error.
        if (!isUserNameValid(name)) {
            listener.onUserNameError(cntxt.getResources().getString(R.string.error_user_name));
        } else if (!isEmailValid(mEmail)) {
            listener.onEmailError(cntxt.getResources().getString(R.string.error_email));
        } else if (!isPasswordValid(mPassword)) {
            listener.onPasswordError(cntxt.getResources().getString(R.string.error_blank_password));
        } else if (!isZipCodeValid(mZipCode)) {
            listener.onZipCodeError(cntxt.getResources().getString(R.string.error_zip_code));
        } else if (mSpinner < 0) {
            listener.onAgeGroupError(cntxt.getResources().getString(R.string.error_age_group));
        } else if (mListSelectedCategories.isEmpty()) {
            listener.onCategoriesError(cntxt.getResources().getString(R.string.error_categories));
        } else {
            listener.onSuccess();
        }
    }

    @Override
    public boolean isUserNameValid(String mUserName) {
        boolean isNameValid = true;
        if (Util.isStringEmpty(mUserName)) {
            mListener.onUserNameError(cntxt.getResources().getString(R.string.error_user_name));
            isNameValid = false;
        }
        return isNameValid;
    }

    @Override
    public boolean isEmailValid(String mEmail) {
        boolean isEmailValid = true;
        // Unlike LoginPresenter, a blank address and a malformed one both get the same error_email
        // message.
        if (Util.isStringEmpty(mEmail) || !Patterns.EMAIL_ADDRESS.matcher(mEmail).matches()) {
            mListener.onEmailError(cntxt.getResources().getString(R.string.error_email));
            isEmailValid = false;
        }
        return isEmailValid;
    }

    @Override
    public boolean isPasswordValid(String mPassword) {
        boolean isPasswordValid = true;
        if (Util.isStringEmpty(mPassword)) {
            mListener.onPasswordError(cntxt.getResources().getString(R.string.error_blank_password));
            isPasswordValid = false;
        }
        return isPasswordValid;
    }

    @Override
    public boolean isZipCodeValid(String mZipCode) {
        boolean isZipValid = true;
        // Only emptiness is checked, so any non-empty text is accepted as a zip code regardless of
        // its length or characters.
        if (Util.isStringEmpty(mZipCode)) {
            mListener.onZipCodeError(cntxt.getResources().getString(R.string.error_zip_code));
            isZipValid = false;
        }
        return isZipValid;
    }
}
