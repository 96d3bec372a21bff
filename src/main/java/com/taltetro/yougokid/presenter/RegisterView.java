/*
 * Declares the registration validation contract: an all-fields check that reports through
 * onLoginListener, plus per-field validators that return true when the value is valid.
 */
package com.taltetro.yougokid.presenter;

import java.util.ArrayList;

public interface RegisterView {

    void checkLoginCredentials(String name, String mEmail, String mPassword, String mZipCode, int mSpinner, ArrayList<?> mListSelectedCategories, onLoginListener listener);

    /**
     * One error callback for each validated field, plus onSuccess when every check passes.
     */
    interface onLoginListener {

        void onUserNameError(String error);

        void onEmailError(String error);

        void onPasswordError(String error);

        void onZipCodeError(String error);

        void onAgeGroupError(String error);

        void onCategoriesError(String error);

        void onSuccess();
    }


    boolean isUserNameValid(String mName);

    boolean isEmailValid(String mEmail);

    boolean isPasswordValid(String mPassword);

    boolean isZipCodeValid(String mZipCode);


}
