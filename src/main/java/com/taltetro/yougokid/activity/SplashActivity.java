/*
 * Shows a splash screen with a progress bar while two tasks run side by side: a three-second
 * delayed task that sets up the Pinterest and Twitter SDKs, and a Retrofit request for the
 * category list. Each task sets its own flag and then calls navigateToHomeScreen, which leaves
 * only when both flags are true. The category request starts only when a connection exists.
 * Otherwise, the snackbar's Retry, a connectivity change, or the OK button on the error alert
 * issues it again. The activity registers itself as the connectivity listener in onResume and
 * clears that static listener in onDestroy.
 */
package com.taltetro.yougokid.activity;

import android.content.Context;
import android.os.Handler;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.ProgressBar;

import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.YouGoKidApplication;
import com.taltetro.yougokid.model.CategoryEntity;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Constants;
import com.taltetro.yougokid.util.Logger;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;
import com.pinterest.android.pdk.PDKClient;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import io.fabric.sdk.android.Fabric;

import retrofit2.Call;
import retrofit2.Response;

import java.io.IOException;

public class SplashActivity extends BaseActivity implements Util.AlertAction, ConnectivityReceiver.ConnectivityReceiverListener, Util.SnackView {

    /**
     * Delay in milliseconds before the timer task marks itself done; no navigation can happen
     * earlier than this even if the categories arrive first.
     */
    private static int SPLASH_TIME_OUT = 3000;
    private boolean mSplashThreadStatus = false;
    private boolean mSplashCategoriesStatus = false;
    /**
     * Held so the anonymous Retrofit callback can pass an activity Context, where `this` would be
     * the callback object.
     */
    private Context cntxt = this;

    ProgressBar splashProgress;
    private CoordinatorLayout mCoordinator;

    @Override
    protected void onResume() {
        super.onResume();
        // Re-registered on every resume so onNetworkConnectionChanged reaches this instance while
        // it is in front.
        YouGoKidApplication.getInstance().setConnectivityListener(this);
    }

    @Override
    protected void onDestroy() {
        // Clears the static listener before teardown so the receiver holds no reference to this
        // destroyed activity.
        ConnectivityReceiver.connectivityReceiverListener = null;
        super.onDestroy();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_splash;
    }

    @Override
    public void init() {
        // The home screen opens only once both the delay and the category request have finished
        new Handler().postDelayed(() -> {
            // The Handler was created in init, so this runs on that thread's looper, after the
            // SDKs are configured here and before the flag is set.
            initSocialMedia();
            mSplashThreadStatus = true;
            navigateToHomeScreen();
        }, SPLASH_TIME_OUT);

        // Stores whether the device is a tablet on the application object for later screens.
        AccessApplication.getInstance().setTab(Util.checkDeviceIsTab(this));
        checkInternerConnection();
    }

    private void initSocialMedia() {

        //pinterest
        PDKClient.configureInstance(this, getString(R.string.pinterest_app_id));
        PDKClient.getInstance().onConnect(this);

        //twitter
        TwitterAuthConfig authConfig = new TwitterAuthConfig(getString(R.string.twitter_consumer_key),
                getString(R.string.twitter_secret_key));

        Fabric.with(this, new TwitterCore(authConfig), new TweetComposer());
    }

    private void checkInternerConnection() {
        boolean isConnected = ConnectivityReceiver.isConnected();
        if(isConnected){
            setArrayOfCategory();
        }else{
            // Nothing is fetched until the snackbar's Retry or onNetworkConnectionChanged finds a connection.
            Util.showSnackBar(mCoordinator,getString(R.string.error_no_internet),getString(R.string.snack_bar_action_retry),this);
        }
    }

    @Override
    public void initUI() {
        mCoordinator = (CoordinatorLayout) findViewById(R.id.splash_container);
        splashProgress  = (ProgressBar) findViewById(R.id.splash_progress);
        splashProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideSoftKeyboard() {
    }

    private void setArrayOfCategory(){
        // The slow-network toast is only a warning; the request below is still sent.
        if(!ConnectivityReceiver.isConnectedFast(getApplicationContext())){
            Logger.doToast(getApplicationContext(),getString(R.string.error_slow_network));
        }

        ServiceRequest apiService = ApiClient.getClient().create(ServiceRequest.class);
        Call<CategoryEntity> call = apiService.getCategories();
        // enqueue runs the call off the main thread, and Retrofit on Android delivers these
        // callbacks on the main thread, so UI and flag updates here need no extra posting.
        call.enqueue(new retrofit2.Callback<CategoryEntity>() {
            @Override
            public void onResponse(Call<CategoryEntity> call, Response<CategoryEntity> response) {
                CategoryEntity categoryEntity = response.body();
                // A missing body (for example a non-2xx reply) is sent through onFailure with the
                // HTTP message, so it gets the same retry alert as a network error.
                if (categoryEntity == null) {
                    onFailure(call, new IOException(response.message()));
                } else if (categoryEntity.getStatus().equals(Constants.SUCCESSFUL_CODE)) {
                    // The categories are stored before the flag is set, so the next screen finds
                    // them already loaded.
                    AccessApplication.getInstance().setListOfCategories(categoryEntity.getMessage(), SplashActivity.this);
                    mSplashCategoriesStatus = true;
                    navigateToHomeScreen();
                } else {
                    // The server status is passed as both the message and the status code. On OK,
                    // onPositiveButtonClicked receives that code, and because it is not the
                    // success code the request is sent again.
                    Util.showAlertAPIResultDialog(cntxt, getString(R.string.alert_ok), getString(R.string.alert_cancel), categoryEntity.getStatus().toString(), categoryEntity.getStatus(), SplashActivity.this);
                }
            }

            @Override
            public void onFailure(Call<CategoryEntity> call, Throwable t) {
                // The try-again text doubles as the status code, so OK retries whenever that text
                // differs from SUCCESSFUL_CODE.
                Util.showAlertAPIResultDialog(cntxt, getString(R.string.alert_ok), getString(R.string.alert_cancel),
                        getString(R.string.please_try_again), getString(R.string.please_try_again), SplashActivity.this);
            }
        });
    }

    private void navigateToHomeScreen() {
        // Both the timer and the category callback call this. Whichever finishes second does the
        // navigation, unless the splash is already finishing (navigated, or left with back). finish() takes the
        // splash screen off the back stack.
        if (mSplashThreadStatus && mSplashCategoriesStatus && !isFinishing()) {
            // The stored "isRegistered" flag picks the destination: MainActivity for registered
            // users, LauncherActivity otherwise. Both get the same shared-element transition from
            // the logo header.
            if (new SharedPreference(this).getBoolean("isRegistered")) {
                Util.openActivity(this, MainActivity.class,
                        findViewById(R.id.splash_body_container_header),
                        getString(R.string.logo_container_transition));
            } else {
                Util.openActivity(this, LauncherActivity.class,
                        findViewById(R.id.splash_body_container_header),
                        getString(R.string.logo_container_transition));
            }
            finish();
        }
    }

    @Override
    public void onPositiveButtonClicked(String mStatusCode) {
        // Retries only for non-success codes; a success code would mean the categories are already
        // stored.
        if(!mStatusCode.equals(Constants.SUCCESSFUL_CODE)){
            setArrayOfCategory();
        }
    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // A new request is sent on every reconnect, even if an earlier one succeeded; the
        // isFinishing check in navigateToHomeScreen keeps a second result from opening another
        // screen.
        if(isConnected){
            setArrayOfCategory();
        }
    }

    @Override
    public void onSnackBarAction() {
        checkInternerConnection();
    }
}
