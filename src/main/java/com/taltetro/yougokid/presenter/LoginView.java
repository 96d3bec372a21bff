/*
 * Callbacks that LoginPresenter uses to report success or a per-field error message.
 */
package com.taltetro.yougokid.presenter;

public interface LoginView {
    void onSuccess();

    void onInvalidEmailId(String message);

    void onInvalidPassword(String message);
}
