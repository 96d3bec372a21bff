/*
 * Drives a registration form that collects name, email, password, zip code, an age band from a
 * slider and a set of categories, and also edits an existing profile when preferences show the
 * user is already registered. Typing in a text field schedules a delayed check that can only clear
 * that field's error. Pressing submit sends every value to the RegisterView presenter, which
 * reports field errors through the on…Error callbacks or calls onSuccess. onSuccess checks
 * connectivity, updates the Donky device user, then calls the register or update web API; on a
 * success code it saves the profile to SharedPreference and opens MainActivity. The shared timer,
 * the slider position and the adapter's selected categories are state read by several of these
 * steps.
 */
package com.taltetro.yougokid.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.CategoryAdapter;
import com.taltetro.yougokid.customView.SpacesItemDecoration;
import com.taltetro.yougokid.model.RegisterEntity;
import com.taltetro.yougokid.presenter.RegisterCheckImp;
import com.taltetro.yougokid.presenter.RegisterView;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

import java.io.IOException;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import net.donky.core.DonkyException;
import net.donky.core.DonkyListener;
import net.donky.core.account.DonkyAccountController;
import net.donky.core.account.UserDetails;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own snackbar, presenter, keyboard and alert listener, so every dialog, snackbar and
 * validation callback comes back to this activity.
 */
public class RegisterActivity extends BaseActivity implements Util.SnackView, RegisterView.onLoginListener,
		Util.KeyboardVisibilityListener, Util.AlertAction {

	private static final String TAG = "RegisterEntity";
	private RegisterView mRegisterView;
	private TextInputEditText mEmailTextInputEditText;
	private TextInputEditText mUsernameTextInputEditText;
	private TextInputEditText mPasswordTextInputEditText;
	private TextInputEditText mZipCodeTextInputEditText;
	private CoordinatorLayout mClContainer;

	private RelativeLayout mRlRegisterContainer;
	private CategoryAdapter mAdapter;
	private SeekBar mSeekBarAge;
	private RecyclerView mRvCategory;
	int mProgress = 4; // the progress init gives the SeekBar: an untouched slider counts as the age it shows
	private TextView mTvAgeValue;
	public AppCompatCheckBox mCbSelectAll;
	private SharedPreference prefObj;
	/**
	 * One timer is shared by all four text watchers. Each keystroke cancels it and makes a new
	 * one, so a check pending for one field is dropped when another field is edited within DELAY
	 * ms.
	 */
	private Timer timer = new Timer();
	/**
	 * Pause in milliseconds after the last keystroke before a typed value is checked.
	 */
	private final long DELAY = 500;
	private TextInputLayout tilUserName, tilEmail, tilPassword, tilZipCode;
	private Context cntxt = this;

	@Override
	public int setLayout() {
		return R.layout.activity_register;

	}

	/**
	 * Uses views that initUI looks up, so initUI must have run first. setCategoryAdapter must run
	 * before setRegisteredUserData, because the latter writes into mAdapter.
	 */
	@Override
	public void init() {
		mRegisterView = new RegisterCheckImp(cntxt, this);
		prefObj = new SharedPreference(cntxt);
		// Matches mProgress's starting value of 4, so the field and the slider agree before any
		// change event.
		mSeekBarAge.setProgress(4);
		// The label gets a leading tab; the trim calls in the web requests strip it before the
		// label is sent as the age.
		mTvAgeValue.setText("\t" + Util.getRegisterProgress(mSeekBarAge.getProgress(), this));
		mSeekBarAge.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				// Fires for programmatic setProgress calls as well as drags, so mProgress always
				// holds the band that submit and save read.
				mProgress = progress;
				mTvAgeValue.setText("\t" + Util.getRegisterProgress(mProgress, RegisterActivity.this));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		mCbSelectAll.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Passes the box's new state to the adapter, which applies it to the category
				// selection.
				mAdapter.checkBoxClicked(mCbSelectAll.isChecked());
			}
		});
		mUsernameTextInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				// Validate only after typing has paused for DELAY ms
				timer.cancel();
				// A cancelled Timer cannot take new tasks, so each keystroke needs a fresh one.
				timer = new Timer();
				timer.schedule(
						new TimerTask() {

							@Override
							public void run() {

								// A TimerTask runs on the timer's own thread, so the view change
								// is posted to the UI thread.
								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										// This branch only clears the error when the value is
										// valid; it never turns an error on.
										if (mRegisterView.isUserNameValid(s.toString())) {
											tilUserName.setErrorEnabled(false);
										}
									}
								});
							}
						},
						DELAY
				);
			}
		});
		// Same debounce as the username watcher, clearing tilEmail's error once the email is
		// valid.
		mEmailTextInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				timer.cancel();
				timer = new Timer();
				timer.schedule(
						new TimerTask() {

							@Override
							public void run() {

								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										if (mRegisterView.isEmailValid(s.toString())) {
											tilEmail.setErrorEnabled(false);
										}
									}
								});
							}
						},
						DELAY
				);
			}
		});
		// Same debounce, clearing tilZipCode's error once the zip code is valid.
		mZipCodeTextInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				timer.cancel();
				timer = new Timer();
				timer.schedule(
						new TimerTask() {

							@Override
							public void run() {

								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										if (mRegisterView.isZipCodeValid(s.toString())) {
											tilZipCode.setErrorEnabled(false);
										}
									}
								});
							}
						},
						DELAY
				);
			}
		});
		// Same debounce, clearing tilPassword's error once the password is valid.
		mPasswordTextInputEditText.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(final CharSequence s, int start, int before, int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void afterTextChanged(final Editable s) {
				timer.cancel();
				timer = new Timer();
				timer.schedule(
						new TimerTask() {

							@Override
							public void run() {

								runOnUiThread(new Runnable() {

									@Override
									public void run() {
										if (mRegisterView.isPasswordValid(s.toString())) {
											tilPassword.setErrorEnabled(false);
										}
									}
								});
							}
						},
						DELAY
				);
			}
		});

		setCategoryAdapter();
		// A stored isRegistered flag switches the screen into edit mode.
		if (prefObj.getBoolean("isRegistered")) {
			setRegisteredUserData();
		}


	}

	/**
	 * Refills the form from the keys saveProfileData writes. Each setText fires that field's
	 * watcher, and because they share one timer only the last scheduled check, the password's,
	 * survives.
	 */
	private void setRegisteredUserData() {
		mProgress = prefObj.getInt("ageGroup");
		mEmailTextInputEditText.setText(prefObj.getString("email"));
		mUsernameTextInputEditText.setText(prefObj.getString("name"));
		mZipCodeTextInputEditText.setText(prefObj.getString("zipCode"));
		mPasswordTextInputEditText.setText(prefObj.getString("password"));
		// Fires the slider listener, which sets mProgress again and refreshes the age label.
		mSeekBarAge.setProgress(mProgress);
		((Button) findViewById(R.id.register_submit)).setText(R.string.register_update);
		// The stored string is the selection list's toString with its brackets; it is split on
		// commas and merged into the adapter's current selection.
		mAdapter.listOfSelectedCategories.addAll(Util.splitString(prefObj.getString("categories"), ","));
		mAdapter.notifyDataSetChanged();
		// Email and password are locked in edit mode; updateWebApi sends no password.
		findViewById(R.id.register_email).setEnabled(false);
		findViewById(R.id.register_password).setEnabled(false);
	}

	@Override
	public void initUI() {
		setupUI(findViewById(R.id.register_container_linear));
		mUsernameTextInputEditText = (TextInputEditText) findViewById(R.id.register_username);
		mEmailTextInputEditText = (TextInputEditText) findViewById(R.id.register_email);
		mZipCodeTextInputEditText = (TextInputEditText) findViewById(R.id.register_zip_code);
		mPasswordTextInputEditText = (TextInputEditText) findViewById(R.id.register_password);
		tilUserName = (TextInputLayout) findViewById(R.id.register_username_container);
		tilEmail = (TextInputLayout) findViewById(R.id.register_email_container);
		tilPassword = (TextInputLayout) findViewById(R.id.register_password_container);
		tilZipCode = (TextInputLayout) findViewById(R.id.register_zip_code_container);
		mRlRegisterContainer = (RelativeLayout) findViewById(R.id.register_body_container_header);
		mTvAgeValue = (TextView) findViewById(R.id.register_age_value);
		mSeekBarAge = (SeekBar) findViewById(R.id.register_age_progress);
		mRvCategory = (RecyclerView) findViewById(R.id.register_categories_recycler);
		mClContainer = (CoordinatorLayout) findViewById(R.id.register_container);
		mCbSelectAll = (AppCompatCheckBox) findViewById(R.id.login_category_select_all_check);
		// Masking is applied after the input type is set, so the characters stay hidden even
		// though the input type was replaced.
		mPasswordTextInputEditText.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
		mPasswordTextInputEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
	}

	@Override
	public void hideSoftKeyboard() {
		Util.hideKeyboard(this);
	}

	private void setCategoryAdapter() {
		// The adapter is given this class's simple name so it knows which screen hosts it.
		mAdapter = new CategoryAdapter(this, AccessApplication.getInstance().getListOfCategories(this), this.getClass().getSimpleName());
		RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(cntxt, getResources().getInteger
				(R.integer.grid_view_column));
		mRvCategory.setLayoutManager(mLayoutManager);
		mRvCategory.setItemAnimator(new DefaultItemAnimator());
		mRvCategory.addItemDecoration(new SpacesItemDecoration(getResources().getDimensionPixelSize(R.dimen
				.spacing_small)));
		mRvCategory.setAdapter(mAdapter);
	}

	@Override
	public void onSnackBarAction() {
		// Retry from the no-internet snackbar reruns the same connectivity check as a fresh
		// submit.
		checkInternetConnection();
	}

	@Override
	public void onUserNameError(String error) {
		tilUserName.setErrorEnabled(true);
		tilUserName.setError(error);
	}

	@Override
	public void onEmailError(String error) {
		tilEmail.setErrorEnabled(true);
		tilEmail.setError(error);
	}

	@Override
	public void onPasswordError(String error) {
		tilPassword.setErrorEnabled(true);
		tilPassword.setError(error);
	}

	@Override
	public void onZipCodeError(String error) {
		tilZipCode.setErrorEnabled(true);
		tilZipCode.setError(error);
	}

	@Override
	public void onAgeGroupError(String error) {
		// The error text is passed as both message and status code, so the alert buttons navigate
		// only if it equals Constants.SUCCESSFUL_CODE.
		Util.showAlertAPIResultDialog(this, getString(R.string.alert_ok), getString(R.string.alert_cancel), error, error, this);
	}

	@Override
	public void onCategoriesError(String error) {
		Util.showAlertAPIResultDialog(this, getString(R.string.alert_ok), getString(R.string.alert_cancel), error, error, this);
	}

	@Override
	public void onSuccess() {
		// Reached only after the presenter accepts every field; network work starts from the
		// connectivity check.
		checkInternetConnection();
	}

	private void checkInternetConnection() {
		// When offline nothing is sent; the snackbar's retry action comes back through
		// onSnackBarAction.
		if (ConnectivityReceiver.isConnected()) {
			registerWithDonkey();
		} else {
			Util.showSnackBar(mClContainer, getString(R.string.error_no_internet), getString(R.string.snack_bar_action_retry), this);
		}
	}

	/**
	 * Submit handler taking a View, as a layout onClick handler does. Old errors are cleared first
	 * so only the presenter's new results show; text is trimmed, while the slider value and the
	 * live category selection are passed as they are.
	 */
	public void validateCredentials(View view) {
		clearErrors();
		mRegisterView.checkLoginCredentials(mUsernameTextInputEditText.getText().toString().trim(),
				mEmailTextInputEditText.getText().toString().trim(), mPasswordTextInputEditText.getText().toString().trim(),
				mZipCodeTextInputEditText.getText().toString().trim(), mProgress, mAdapter.listOfSelectedCategories, this);
	}

	private void clearErrors() {
		tilUserName.setError(null);
		tilEmail.setError(null);
		tilPassword.setError(null);
		tilZipCode.setError(null);
	}

	@Override
	public void onKeyBoardVisible() {
		Util.changeVisibility(mRlRegisterContainer, false);
	}

	@Override
	public void onKeyBoardHidden() {
		Util.changeVisibility(mRlRegisterContainer, true);
	}

	private void registerWebApi(String donkeyID) {
		ServiceRequest apiService =
				ApiClient.getClient().create(ServiceRequest.class);

		// The device user's id is sent as donkeyID. Age goes as the label's trimmed text, not
		// mProgress, and categories as the selection's toString with brackets removed, e.g. [Art,
		// Music] becomes Art, Music.
		Call<RegisterEntity> call = apiService.registerUser(mEmailTextInputEditText.getText().toString().trim(), donkeyID, removeCategoryCharFromString(mAdapter.listOfSelectedCategories.toString()), mUsernameTextInputEditText.getText().toString().trim(),
				mZipCodeTextInputEditText.getText().toString().trim(), mTvAgeValue.getText().toString().trim(), mPasswordTextInputEditText.getText().toString().trim());
		call.enqueue(new Callback<RegisterEntity>() {
			@Override
			public void onResponse(Call<RegisterEntity> call, Response<RegisterEntity> response) {
				// A null body, as Retrofit returns for a non-2xx response, is sent down the last
				// branch.
				final RegisterEntity registerEntity = response.body();
				Util.hideProgressDialog();
				// The status code is compared as a string against Constants.SUCCESSFUL_CODE.
				if (registerEntity != null && String.valueOf(registerEntity.getmStatusCode()).equals(Constants.SUCCESSFUL_CODE)) {
					// The profile is saved before any navigation, so the next visit finds
					// isRegistered set.
					saveProfileData(registerEntity);

					final Dialog dialog = new Dialog(RegisterActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.alert_dialog);
					TextView mOk = (TextView) dialog.findViewById(R.id.alert_action_positive);
					mOk.setVisibility(View.GONE);
					TextView tvHeading = (TextView) dialog.findViewById(R.id.alert_heading);
					tvHeading.setText("User Registered Successfully");
					dialog.getWindow().setBackgroundDrawable(
							new ColorDrawable(Color.TRANSPARENT));
					dialog.show();
					dialog.setCancelable(true);
					// Show the confirmation briefly, then move on to the main screen
					final Timer dismissTimer = new Timer();
					// After 1000 ms the dialog closes, the one-shot timer is cancelled,
					// MainActivity opens and finishAffinity closes this task's activities.
					dismissTimer.schedule(new TimerTask() {
						@Override
						public void run() {
							dialog.dismiss();
							dismissTimer.cancel();
							Util.openActivityWithSlideInAnimation(RegisterActivity.this, MainActivity.class);
							finishAffinity();// close this activity
						}
					}, 1000);
				} else if (registerEntity != null) {
					// The server's code travels with the alert; since it is not the success code,
					// the alert's buttons leave this screen open.
					Util.showAlertAPIResultDialog(RegisterActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel),
							registerEntity.getmMessage(), String.valueOf(registerEntity.getmStatusCode()), RegisterActivity.this);
				} else {
					// Reuses the failure path so the progress dialog is hidden and the generic
					// retry alert shown, with the HTTP message unused.
					onFailure(call, new IOException(response.message()));
				}
			}

			@Override
			public void onFailure(Call<RegisterEntity> call, Throwable t) {
				Util.hideProgressDialog();
				Util.showAlertAPIResultDialog(RegisterActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel),
						getString(R.string.please_try_again), getString(R.string.please_try_again), RegisterActivity.this);
			}
		});
	}

	/**
	 * Same flow as registerWebApi for an existing profile, but it sends no password and shows no
	 * confirmation dialog: success goes straight to MainActivity.
	 */
	private void updateWebApi(String donkeyID) {
		ServiceRequest apiService =
				ApiClient.getClient().create(ServiceRequest.class);

		Call<RegisterEntity> call = apiService.updateUser(mEmailTextInputEditText.getText().toString().trim(), donkeyID, removeCategoryCharFromString(mAdapter.listOfSelectedCategories.toString()), mUsernameTextInputEditText.getText().toString().trim(),
				mZipCodeTextInputEditText.getText().toString().trim(), mTvAgeValue.getText().toString().trim());
		call.enqueue(new Callback<RegisterEntity>() {
			@Override
			public void onResponse(Call<RegisterEntity> call, Response<RegisterEntity> response) {
				final RegisterEntity registerEntity = response.body();
				Util.hideProgressDialog();
				if (registerEntity != null && String.valueOf(registerEntity.getmStatusCode()).equals(Constants.SUCCESSFUL_CODE)) {
					saveProfileData(registerEntity);
					Util.openActivityWithSlideInAnimation(RegisterActivity.this, MainActivity.class);
					finishAffinity();// close this activity
				} else if (registerEntity != null) {
					Util.showAlertAPIResultDialog(RegisterActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel),
							registerEntity.getmMessage(), String.valueOf(registerEntity.getmStatusCode()), RegisterActivity.this);
				} else {
					onFailure(call, new IOException(response.message()));
				}
			}

			@Override
			public void onFailure(Call<RegisterEntity> call, Throwable t) {
				Util.hideProgressDialog();
				Util.showAlertAPIResultDialog(RegisterActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel),
						getString(R.string.please_try_again), getString(R.string.please_try_again), RegisterActivity.this);
			}
		});
	}

	private String removeCategoryCharFromString(String mCategories) {
		// Removes every bracket in the string, including any inside a category name.
		return mCategories.replace("[", "").replace("]", "");
	}

	/**
	 * Stores the form's values as sent; only the user id comes from the response. Age is kept as
	 * the slider position rather than the label, and categories keep their brackets, which
	 * setRegisteredUserData expects.
	 */
	private void saveProfileData(RegisterEntity objRegister) {
		prefObj.insertString("user id", objRegister.getmUserId());
		prefObj.insertString("name", mUsernameTextInputEditText.getText().toString().trim());
		prefObj.insertString("email", mEmailTextInputEditText.getText().toString().trim());
		prefObj.insertString("zipCode", mZipCodeTextInputEditText.getText().toString().trim());
		prefObj.insertString("password", mPasswordTextInputEditText.getText().toString().trim());
		prefObj.insertInt("ageGroup", mProgress);
		prefObj.insertString("categories", mAdapter.listOfSelectedCategories.toString());
		// Written last; it puts the next visit into update mode.
		prefObj.insertBoolean("isRegistered", true);
	}

	private void registerWithDonkey() {
		// The progress dialog stays up through the Donky call and the web call; each ending path
		// hides it.
		Util.showProgressDialog(this);
		// The current device user's id is reused so Donky updates that user, and the same id is
		// later sent to the web API.
		final UserDetails user = DonkyAccountController.getInstance().getCurrentDeviceUser();
		UserDetails userDetails = new UserDetails();
		userDetails.setUserId(user.getUserId())
				.setUserDisplayName(mUsernameTextInputEditText.getText().toString().trim())
				.setUserEmailAddress(mEmailTextInputEditText.getText().toString().trim())
				.setUserAdditionalProperties(createTreeMapForDonkey());
		DonkyAccountController.getInstance().updateUserDetails(userDetails, new DonkyListener() {
			@Override
			public void success() {
				// The flag is read when Donky answers: a first registration goes to registerWebApi
				// and later edits to updateWebApi.
				if (prefObj.getBoolean("isRegistered")) {
					updateWebApi(user.getUserId());
				} else {
					registerWebApi(user.getUserId());
				}
			}

			@Override
			public void error(DonkyException donkyException, Map<String, String> validationErrors) {
				Util.hideProgressDialog();
				Util.showAlertAPIResultDialog(RegisterActivity.this, getString(R.string.alert_ok), getString(R.string.alert_cancel),
						getString(R.string.please_try_again), donkyException.getMessage(), RegisterActivity.this);
			}
		});
	}

	private TreeMap<String, String> createTreeMapForDonkey() {
		TreeMap<String, String> userInfo = new TreeMap<String, String>();
		// Unlike the web call, Donky receives the raw slider position, the untrimmed zip code and
		// the bracketed category list.
		userInfo.put(getResources().getString(R.string.donkey_info_age), String.valueOf(mProgress));
		userInfo.put(getResources().getString(R.string.donkey_info_zip_code), mZipCodeTextInputEditText.getText().toString());
		userInfo.put(getResources().getString(R.string.donkey_info_category), mAdapter.listOfSelectedCategories.toString());
		return userInfo;
	}

	@Override
	public void onPositiveButtonClicked(String mStatusCode) {
		// Only an alert carrying the success code leads to MainActivity; any other code leaves
		// this screen open.
		if (mStatusCode.equals(Constants.SUCCESSFUL_CODE)) {
			Util.openActivityWithSlideInAnimation(this, MainActivity.class);
			finishAffinity();// close this activity
		}
	}

	@Override
	public void onNegativeButtonClicked(String mStatusCode) {
		// Cancel acts the same as OK, so a success alert moves on whichever button is pressed.
		if (mStatusCode.equals(Constants.SUCCESSFUL_CODE)) {
			Util.openActivityWithSlideInAnimation(this, MainActivity.class);
			finishAffinity();// close this activity
		}
	}


}
