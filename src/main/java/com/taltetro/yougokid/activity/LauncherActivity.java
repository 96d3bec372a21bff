/*
 * Shows the login screen and carries a login through to the main screen. The login handler hands
 * the trimmed email and password to LoginPresenter. The presenter reports back through
 * onInvalidEmailId, onInvalidPassword or onSuccess, and onSuccess calls the login API. A
 * successful reply stores the profile in shared preferences and opens MainActivity, clearing this
 * task. Debounced text watchers only clear field errors once input becomes valid; errors are set
 * only through the presenter callbacks. Touching the password field's right drawable opens the
 * forgot-password screen, and the register text opens registration.
 */
package com.taltetro.yougokid.activity;

import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.customView.RightDrawableOnTouchListener;
import com.taltetro.yougokid.customView.YGKText;
import com.taltetro.yougokid.model.LoginEntity;
import com.taltetro.yougokid.presenter.LoginPresenter;
import com.taltetro.yougokid.presenter.LoginView;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

/**
 * This class is used to handle the login activity.
 */
public class LauncherActivity extends BaseActivity implements LoginView, Util.AlertAction {

    private EditText edtEmail;  //Edit text for email.
    private EditText edtPassword;  //Edit text for password.

    private TextInputLayout tilEmail;  //Text input layout for email.
    private TextInputLayout tilPassword;  //Text input layout for password.

    private YGKText register; //Text view to register Text

    private SharedPreference prefObj;


    /**
     * Created in init with this activity as its view, which is how its validation results reach
     * the callbacks below.
     */
    private LoginPresenter presenterObj;  //Object to login presenter.

    /**
     * Shared by both text watchers, so typing in one field cancels a validation still pending for
     * the other.
     */
    private Timer timer = new Timer();
    private final long DELAY = 500; // milliseconds

    @Override
    public int setLayout() {
        return R.layout.activity_launcher;
    }

    @Override
    public void init() {
        presenterObj = new LoginPresenter(this);
        prefObj = new SharedPreference(this);

        /**
         * TextWatcher to handle email validation.
         */
        edtEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Cancelling drops the pending check, and the fresh Timer is needed because a
                // cancelled Timer cannot be reused.
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only clears the error once the text passes; an invalid value
                                // leaves any existing error as it is until the next login attempt.
                                if (presenterObj.isEmailValid(s.toString())) {
                                    tilEmail.setErrorEnabled(false);
                                }
                            }
                        });
                    }
                }, DELAY);
            }
        });

        /**
         * TextWatcher to handle password validation.
         */
        edtPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                timer.cancel();
                timer = new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (presenterObj.isPasswordValid(s.toString())) {
                                    tilPassword.setErrorEnabled(false);
                                }
                            }
                        });
                    }
                }, DELAY);
            }
        });

        // The listener calls onDrawableTouch only for touches on the field's right-hand drawable;
        // other touches are handled normally.
        edtPassword.setOnTouchListener(new RightDrawableOnTouchListener(edtPassword) {
            @Override
            public boolean onDrawableTouch(final MotionEvent event) {
                return onForgotPasswordClicked(edtPassword);
            }
        });

        register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
    }

    private boolean onForgotPasswordClicked(View view) {
        Util.openActivity(this, ForgotPassword.class, findViewById(R.id.launcher_body_container), getString(R.string.logo_container_transition));
        // False is the value handed back to RightDrawableOnTouchListener after opening the
        // forgot-password screen.
        return false;
    }

    @Override
    public void initUI() {
        setupUI(findViewById(R.id.launcher_container));

        edtEmail = (EditText) findViewById(R.id.edit_text_launcher_username);
        edtPassword = (EditText) findViewById(R.id.edit_text_launcher_password);
        // Suggestions are turned off so typed passwords are not offered by the keyboard, and the
        // transformation method then masks the characters.
        edtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
        edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

        tilEmail = (TextInputLayout) findViewById(R.id.text_input_layout_launcher_username);
        tilPassword = (TextInputLayout) findViewById(R.id.text_input_layout_launcher_password);

        register = (YGKText) findViewById(R.id.text_view_launcher_register);

    }

    @Override
    public void hideSoftKeyboard() {
        Util.hideKeyboard(this);
    }

    public void register() {
        Util.openActivity(this, RegisterActivity.class, findViewById(R.id.launcher_body_container), getString(R.string.logo_container_transition));
    }

    public void login(View view) {
        // Both values are trimmed here and again in callLoginAPI, so the presenter checks the same
        // strings the API receives.
        presenterObj.checkLoginCredentials(edtEmail.getText().toString().trim(), edtPassword.getText().toString().trim());
    }

    @Override
    public void onInvalidEmailId(String errorMessage) {
        tilEmail.setErrorEnabled(true);
        tilEmail.setError(errorMessage);
    }

    @Override
    public void onInvalidPassword(String errorMessage) {
        tilPassword.setErrorEnabled(true);
        tilPassword.setError(errorMessage);
    }

    @Override
    public void onSuccess() {
        callLoginAPI();
    }

    /**
     * This method is used to call the login API.
     */
    private void callLoginAPI() {
        Util.showProgressDialog(this);
        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        apiService.loginUser(edtEmail.getText().toString().trim(), edtPassword.getText().toString().trim()).enqueue(new retrofit2.Callback<LoginEntity>() {
            @Override
            public void onResponse(Call<LoginEntity> call, Response<LoginEntity> response) {
                Util.hideProgressDialog();
                LoginEntity loginObj = response.body();
                if (loginObj == null) {
                    // A missing body is sent to onFailure, which hides the dialog again (harmless)
                    // and shows the retry message.
                    onFailure(call, new IOException(response.message()));
                } else if (loginObj.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                    // Service call success
                    saveProfileData(loginObj);
                } else {
                    // A reply with any non-success status shows the server's message, and both
                    // dialog buttons do nothing here, so the user stays on this screen.
                    Util.showAlertAPIResultDialog(LauncherActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel), loginObj.getMessage(), String.valueOf(loginObj.getStatus()), LauncherActivity.this);
                }
            }

            @Override
            public void onFailure(Call<LoginEntity> call, Throwable t) {
                Util.hideProgressDialog();
                Util.showAlertAPIResultDialog(LauncherActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel), getString(R.string.please_try_again), getString(R.string.please_try_again), LauncherActivity.this);
            }
        });
    }

    /**
     * Both dialog callbacks are empty, so every result dialog shown here is purely informational.
     */
    @Override
    public void onPositiveButtonClicked(String mStatusCode) {

    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {

    }

    /**
     * This method is used to save the profile details.
     *
     * @param objLogin object for login entity.
     */
    private void saveProfileData(LoginEntity objLogin) {
        // All values are written before MainActivity opens; isRegistered is written last among the
        // profile fields.
        prefObj.insertString("user id", objLogin.getmUserId());
        prefObj.insertString("name", objLogin.getUserName());
        prefObj.insertString("email", objLogin.getUserEmail());
        prefObj.insertString("zipCode", objLogin.getZipCode());
        prefObj.insertString("password", edtPassword.getText().toString().trim());
        prefObj.insertInt("ageGroup", getAge(objLogin.getAgeGroup()));
        prefObj.insertString("categories", objLogin.getCategory());
        prefObj.insertBoolean("isRegistered", true);
        Util.openActivity(this, MainActivity.class, findViewById(R.id.launcher_body_container), getString(R.string.logo_container_transition));
        // finishAffinity closes this activity and any below it in the task, so Back from the main
        // screen does not return to login.
        finishAffinity();
    }

    /**
     * Maps the server's age-group label to one stored age: "0-4" to 4, "5-12" to 10, "13-18" to
     * 15. Any other label stores 0, and a null label throws NullPointerException from the string
     * switch.
     */
    private int getAge(String mAgeGroup) {
        int mAge = 0;

        switch (mAgeGroup) {
            case "0-4":
                mAge = 4;
                break;
            case "5-12":
                mAge = 10;
                break;
            case "13-18":
                mAge = 15;
                break;
        }

        return mAge;
    }
}
