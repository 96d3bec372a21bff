/*
 * Shows the forgot-password screen and sends the entered email to the password-reset API.
 * BaseActivity drives it through setLayout, initUI and init; init adds a watcher to
 * edtForgotPassword, so initUI must already have assigned that field. While the user types, a 500
 * ms debounce re-checks the email and shows an inline error. The API reply is shown in a result
 * dialog whose positive button returns to the login screen, but only when the status code means
 * success.
 */
package com.taltetro.yougokid.activity;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.model.ForgotPasswordEntity;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is used to handle the forgot password activity.
 */
public class ForgotPassword extends BaseActivity implements Util.AlertAction {

    private EditText edtForgotPassword;  //Edit text for email.
    private TextInputLayout tilForgotPassword;  //text input layout for email.

    /**
     * Debounce interval in milliseconds: validation runs only after typing has paused this long.
     */
    private final long DELAY = 500;
    /**
     * A cancelled Timer cannot schedule again, so each keystroke cancels this one and replaces it
     * with a fresh Timer.
     */
    private Timer timer = new Timer();

    @Override
    public int setLayout() {
        return R.layout.activity_forgot_password;
    }

    @Override
    public void init() {
        edtForgotPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Cancelling drops the check still pending from the previous keystroke, so only
                // the last edit is validated.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // TimerTask runs on the timer's background thread, and views may only be
                        // changed on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The boolean result is ignored here; the call is made only for
                                // its side effect of showing or clearing the field error.
                                isEmailValid(s.toString().trim());
                            }
                        });
                    }
                }, DELAY);
            }
        });
    }


    @Override
    public void initUI() {
        setupUI(findViewById(R.id.relative_layout_forgot_password_main_container));

        edtForgotPassword = (EditText) findViewById(R.id.edit_text_forgot_password);
        tilForgotPassword = (TextInputLayout) findViewById(R.id.text_input_layout_forgot_password);
    }

    @Override
    public void hideSoftKeyboard() {
        Util.hideKeyboard(this);
    }

    public void forgotPassword(View view) {
        callForgotPasswordAPI();
    }

    /**
     * This method is used to call the forgot password API.
     */
    private void callForgotPasswordAPI() {
        Util.showProgressDialog(this);
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        // The request is sent with whatever text is in the field; the debounced inline check does
        // not gate it.
        apiService.forgotPassword(edtForgotPassword.getText().toString().trim()).enqueue(new retrofit2.Callback<ForgotPasswordEntity>() {
            @Override
            public void onResponse(Call<ForgotPasswordEntity> call, Response<ForgotPasswordEntity> response) {
                Util.hideProgressDialog();
                ForgotPasswordEntity objForgotPassword = response.body();
                if (objForgotPassword == null) {
                    // A missing body, such as on an HTTP error, is routed into onFailure, so the
                    // user sees the same retry dialog as for a network error.
                    onFailure(call, new IOException(response.message()));
                    return;
                }
                // The status code is passed to the dialog as a string and comes back in
                // onPositiveButtonClicked, where it decides whether to leave this screen.
                Util.showAlertAPIResultDialog(ForgotPassword.this, getString(R.string.alert_ok), getString(R.string.alert_cancel), objForgotPassword.getmMessage(), String.valueOf(objForgotPassword.getmStatusCode()), ForgotPassword.this);

            }

            @Override
            public void onFailure(Call<ForgotPasswordEntity> call, Throwable t) {
                Util.hideProgressDialog();
                Util.showAlertAPIResultDialog(ForgotPassword.this, getString(R.string.alert_ok), getString(R.string.alert_cancel), getString(R.string.please_try_again), getString(R.string.please_try_again), ForgotPassword.this);
            }
        });
    }

    /**
     * This method is used to validate the email.
     *
     * @param mEmail string email id.
     * @return true if the email id is valid, else return false.
     */
    private boolean isEmailValid(String mEmail) {
        boolean isValid = true;
        // Both an empty string and a string that fails the platform email pattern count as
        // invalid; the nested check picks which error message to show.
        if (Util.isStringEmpty(mEmail) || !Patterns.EMAIL_ADDRESS.matcher(mEmail).matches()) {
            tilForgotPassword.setErrorEnabled(true);
            // If email id is empty
            if (Util.isStringEmpty(mEmail)) {
                tilForgotPassword.setError(getString(R.string.error_blank_email));
            } else {
                tilForgotPassword.setError(getString(R.string.error_email));
            }
            isValid = false;
        } else {
            tilForgotPassword.setErrorEnabled(false);
        }
        return isValid;
    }

    @Override
    public void onPositiveButtonClicked(String mStatusCode) {
        // Dismissing a dialog for any other status, including the retry dialog, leaves the user on
        // this screen to try again.
        if (mStatusCode.equals(Constants.SUCCESSFUL_CODE)) {
            Util.openActivity(this, LauncherActivity.class, findViewById(R.id.launcher_body_container), getString(R.string.logo_container_transition));
            finish();
        }
    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {

    }
}
