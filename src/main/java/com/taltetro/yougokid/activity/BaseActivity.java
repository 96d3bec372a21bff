/*
 * Serves as the base for screens. onCreate always calls setLayout, initUI and init in that order.
 * onBackPressed resolves a press in priority order: it restores portrait, closes an open
 * full-screen image, clears fragments, asks MainActivity to confirm exit, or leaves. It also holds
 * shared helpers: stacking fragments, zooming full-screen images, hiding the keyboard on touch,
 * opening the SMS app, and sharing to Pinterest. A Pinterest share reuses the board id stored in
 * SharedPreference; without one, it runs login, then board creation, then stores the id, then
 * creates the pin, and the result goes back through PinterestCallback.
 */
package com.taltetro.yougokid.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.android.volley.VolleyError;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.presenter.PinterestCallback;
import com.taltetro.yougokid.util.Logger;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;
import com.pinterest.android.pdk.PDKCallback;
import com.pinterest.android.pdk.PDKClient;
import com.pinterest.android.pdk.PDKException;
import com.pinterest.android.pdk.PDKResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Returns the layout resource that onCreate passes to setContentView before initUI runs.
     */
    public abstract int setLayout();

    public abstract void initUI();

    public abstract void init();

    public abstract void hideSoftKeyboard();

    /**
     * Stays true for two seconds after the first back press on MainActivity. For example, a press
     * at 0 s shows a toast, a press at 1.5 s exits, and a press at 2.5 s shows the toast again.
     */
    private boolean isBackPressed = false;
    private SharedPreference prefObj;

    /**
     * Sets the layout, then initialises the UI and the data.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before the subclass hooks run, so initUI and init can already start a Pinterest
        // share, which reads this preference object.
        prefObj = new SharedPreference(this);
        super.onCreate(savedInstanceState);
        // The content view must be set before initUI, so that views looked up there exist when
        // init uses them.
        setContentView(setLayout());
        initUI();
        init();
    }

    //To add the behavior when back button is click
    @Override
    public void onBackPressed() {
        // A press in landscape first switches to portrait and then goes on to the rest of the back
        // handling in that same press.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        /*Condition to check full image is open or not. If and only if it is open then run
        * close image command...
        * */
        if (this instanceof MainActivity
                && ((MainActivity) this).mRlFullImage.getVisibility() == View.VISIBLE) {
            ((MainActivity) this).hideFullScreenImage();
        } else if (this instanceof CategoryDetailActivity
                && ((CategoryDetailActivity) this).mRlFullImage.getVisibility() == View.VISIBLE) {
            ((CategoryDetailActivity) this).hideFullScreenImage();
        } else // no full screen image is open, handle the other back cases.
        {
            // When any fragment is stacked, the press only removes fragments, and the activity
            // stays open.
            if (getSupportFragmentManager().getBackStackEntryCount() != 0) {
                removeFragment();
            } else {
                // The first press on MainActivity only warns and arms the flag. A second press
                // while the flag is still set falls through to the default finish below.
                if (this instanceof MainActivity && !isBackPressed) {
                    isBackPressed = true;
                    Logger.doToast(this, getString(R.string.error_back_click));
                    // The Handler runs on the main thread and clears the flag after 2000 ms, which
                    // sets the double-press window.
                    new Handler().postDelayed(() -> {
                        isBackPressed = false;
                    }, 2000);
                } else
                {
                    // Favourite_Activity opens MainActivity and finishes itself.
                    if (this instanceof Favourite_Activity)
                    {
                        Log.e("base intent","1");
                        isBackPressed = true;
                        // Opens MainActivity and finishes itself, so pressing back on
                        // Favourite_Activity always ends on the main screen rather than on
                        // whatever screen came before.
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        finish();
                    }
                    else
                    {
                        // Runs the shared exit animation helper before the default back behaviour
                        // finishes the activity.
                        Util.finishActivityWithAnimation(this);
                        super.onBackPressed();
                    }

                }
            }
        }
    }

    /**
     * Shows the image at imageUrl full screen; tapping the overlay hides it again.
     */
    public void showFullScreenImage(String imageUrl, boolean toShow, RelativeLayout mRlFullImage, ImageView mIvFullScreen, View mViewFullScreen) {
        // The container follows toShow, but the image view is always made visible, and the zoom-in
        // starts while Util.showImage loads the picture.
        Util.changeVisibility(mRlFullImage, toShow);
        mIvFullScreen.setVisibility(View.VISIBLE);
        Animation animationZoomIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_in);
        mIvFullScreen.startAnimation(animationZoomIn);
        Log.e("click img","1");
        Util.showImage(this, mIvFullScreen, imageUrl);
        // Clickable is turned off at once so that repeated taps during the zoom-out do nothing.
        // hideFullScreenImage turns it back on only when the animation ends.
        mViewFullScreen.setOnClickListener(v -> {
            Log.e("click img","2");
            mViewFullScreen.setClickable(false);
            hideFullScreenImage(mRlFullImage, mIvFullScreen, mViewFullScreen);
        });
    }

    public void hideFullScreenImage(RelativeLayout mRlFullImage, ImageView mIvFullScreen, View mViewFullScreen) {
        mViewFullScreen.setClickable(false);
        Animation animationZoomOut = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_out);
        mIvFullScreen.startAnimation(animationZoomOut);
        // The container is hidden only when the zoom-out finishes, so the animation can be seen.
        // The image is set to GONE at the same moment, ready for the next open.
        animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mViewFullScreen.setClickable(true);
                mIvFullScreen.setVisibility(View.GONE);
                Util.changeVisibility(mRlFullImage, false);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * Sets a touch listener on every view except EditText that hides the keyboard.
     */
    public void setupUI(final View view) {

        // Set up touch listener for non-text box views to hide keyboard.
        if (!(view instanceof EditText)) {
            // Returning false leaves the touch unconsumed, so the view still scrolls and handles
            // clicks after the keyboard is hidden.
            view.setOnTouchListener((v, event) -> {
                hideSoftKeyboard();
                return false;
            });
        }

        // If a layout container, iterate over children and seed recursion.
        if (view instanceof ViewGroup) {

            // Recurses through every child, so all nested views get the listener. EditText views
            // are skipped, so tapping into a text field does not close the keyboard it opens.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {

                View innerView = ((ViewGroup) view).getChildAt(i);

                setupUI(innerView);
            }
        }
    }

    /**
     * @param fragment This function will add a fragment to current activity
     */
    public void addFragment(Fragment fragment) {
        // Adds the fragment on top of android.R.id.content, tagged with its class's simple name.
        // Because it joins the back stack, the next back press reaches removeFragment.
        getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_no_where, R.anim.slide_in_up, R.anim.slide_out_up)
                .add(android.R.id.content, fragment, fragment.getClass().getSimpleName())
                .addToBackStack(null)
                .commit();
    }

    /**
     * @param fragment This function will add a fragment with the given arguments to current activity
     */
    public void addFragment(Fragment fragment, Bundle bundle) {
        // Arguments are set before the transaction, because a fragment's arguments cannot be
        // replaced once its state is saved.
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    /**
     * This function will remove current fragment
     */
    public void removeFragment() {
        // Passing null with POP_BACK_STACK_INCLUSIVE pops every entry, not just the top one. So
        // when two fragments are stacked, a single back press removes both.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Opens the SMS app with a prefilled message.
     *
     * @param phoneNo its a reciver phone no.
     * @param msg     message
     */
    public void sendSms(String phoneNo, String msg) {
        // The sms: URI carries the number and the sms_body extra prefills the text. The user still
        // has to send the message in the SMS app.
        Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phoneNo));
        sendIntent.putExtra("sms_body", msg);
        startActivity(sendIntent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login results are forwarded so the Pinterest client can finish the OAuth login started
        // in sharePinterest. Calling super first still delivers results to fragments.
        PDKClient.getInstance().onOauthResponse(requestCode, resultCode, data);
    }

    public void sharePinterest(String mTitle, String mDescription, String mPostLinkURL, PinterestCallback callbackPinterest, String imageToShare) {
        // The lock covers only the check and the start of the share. Login and board callbacks
        // arrive later, outside it.
        synchronized (this) {

            // A stored board id means earlier login and board creation already succeeded, so the
            // pin is posted directly.
            if (!prefObj.getString("pinterest board id").isEmpty()) {
                createPin(mTitle, mDescription, mPostLinkURL, callbackPinterest, imageToShare);
            } else {
                // Both read and write public scopes are requested, because the flow reads the new
                // board's id and writes both a board and a pin.
                List<String> scopes = new ArrayList<String>();
                scopes.add("read_public");
                scopes.add("write_public");

                PDKClient pdkClient = PDKClient.getInstance();
                pdkClient.login(this, scopes, new PDKCallback() {
                    @Override
                    public void onSuccess(PDKResponse response) {
                        Log.d(getClass().getName(), response.getData().toString());
                        // After login, a board is created first, because createPin needs its id.
                        createBoard(mTitle, mDescription, mPostLinkURL, callbackPinterest, imageToShare);
                    }

                    @Override
                    public void onFailure(PDKException exception) {
                        Log.e(getClass().getName(), exception.getDetailMessage());
                        callbackPinterest.pinterestShareFailure();
                    }
                });
            }
        }
    }

    public void createPin(String mTitle, String mDescription, String mPostLinkURL, PinterestCallback callbackPinterest, String imageToShare) {
        // The pin text is built from title and description with a newline separator, and it is
        // posted to the board id stored in preferences.
        PDKClient.getInstance().createPin
                (
                        Util.getConcatString(mTitle, mDescription, '\n'),
                        prefObj.getString("pinterest board id"),
                        imageToShare,
                        mPostLinkURL,
                        new PDKCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                super.onResponse(response);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                            }

                            // Only this overload reports success to the caller. The JSONObject
                            // overloads just pass through to the defaults.
                            @Override
                            public void onSuccess(PDKResponse response) {
                                callbackPinterest.pinterestShareSuccessful();
                                super.onSuccess(response);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                // A failed request is reported to the caller through
                                // pinterestShareFailure.
                                Logger.doLog("Pinterest Creating Pin onError", "-" + error.getCause() + "-" + error.getMessage());
                                callbackPinterest.pinterestShareFailure();
                                super.onErrorResponse(error);
                            }

                            @Override
                            public void onFailure(PDKException exception) {
                                Logger.doLog("Pinterest Creating Pin", "-" + exception.getCause() + "-" + exception.getMessage());
                                callbackPinterest.pinterestShareFailure();
                                super.onFailure(exception);
                            }
                        }
                );
    }

    private void createBoard(String mTitle, String mDescription, String mPostLinkURL, PinterestCallback callbackPinterest, String imageToShare) {
        // The app name is used as both the board name and its description.
        PDKClient.getInstance().createBoard
                (
                        getString(R.string.app_name),
                        getString(R.string.app_name),
                        new PDKCallback() {
                            @Override
                            public void onResponse(JSONObject response) {
                                super.onResponse(response);
                            }

                            @Override
                            public void onErrorResponse(VolleyError error) {
                                super.onErrorResponse(error);
                            }

                            @Override
                            public void onSuccess(JSONObject response) {
                                super.onSuccess(response);
                            }

                            @Override
                            public void onSuccess(PDKResponse response) {
                                super.onSuccess(response);
                                // The new board's uid is saved before the pin is created, so later
                                // shares skip the login and board creation.
                                prefObj.insertString("pinterest board id", response.getBoard().getUid());
                                createPin(mTitle, mDescription, mPostLinkURL, callbackPinterest, imageToShare);
                            }

                            // If the board cannot be created, the caller is told the share failed
                            // and no pin is attempted.
                            @Override
                            public void onFailure(PDKException exception) {
                                super.onFailure(exception);
                                Logger.doLog("Pinterest Creating board", "-" + exception.getCause() + "-" + exception.getMessage());
                                callbackPinterest.pinterestShareFailure();
                            }
                        }
                );
    }
}
