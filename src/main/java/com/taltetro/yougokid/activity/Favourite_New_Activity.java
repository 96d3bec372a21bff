/*
 * Hosts the favourites screen: a toolbar with a back arrow and a tab strip bound to a pager of
 * four pages (favourites, map, calendar and a sponsor web page), all created once in onCreate. It
 * also serves as the container that hosted fragments call back into. Through it they can stack
 * full-screen fragments over the content, open the SMS app, or share to Pinterest. Sharing is a
 * chain of asynchronous PDK calls (login, then board creation, then pin creation). The board id is
 * cached in shared preferences, so only the first share runs the whole chain.
 */
package com.taltetro.yougokid.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.ViewPagerAdapter;
import com.taltetro.yougokid.fragment.Favourite_CalendarFragment;
import com.taltetro.yougokid.fragment.Favourite_Map_Fragment;
import com.taltetro.yougokid.fragment.YGKWeb;
import com.taltetro.yougokid.fragment.favouritefragment;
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

public class Favourite_New_Activity extends AppCompatActivity {

    /**
     * Public so that the hosted fragments and other code can reach the pager's fragment list.
     */
    public ViewPagerAdapter adapter;
    public RelativeLayout mRlFullImage;
    TextView toolbar_title;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Both category strings come from the launching intent's extras and stay null when no extras
     * were passed; attachBundleToEditorsFragment writes them back under the same keys.
     */
    private String mTabCategory;
    private String mSelectedCategory;
    private Toolbar mToolBar;
    private ImageView mIvFullScreen;
    private View mViewFullScreen;
    private SharedPreference prefObj;

    //This method is called to initialize class variable and UI components.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.favourite_new_activity);


        prefObj = new SharedPreference(this);


        // The extras keys double as the category labels; these same keys are used again when a
        // fragment's arguments are built.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            mTabCategory = bundle.getString("AFTER SCHOOL");
            mSelectedCategory = bundle.getString("ADVENTURE");
        }

        // Navigation Header UI Initialisation
        mTabLayout = (TabLayout) findViewById(R.id.category_tabs);
        mViewPager = (ViewPager) findViewById(R.id.category_pager);
        mToolBar = (Toolbar) findViewById(R.id.app_toolbar);
        mRlFullImage = (RelativeLayout) findViewById(R.id.category_detail_image_container);
        mIvFullScreen = (ImageView) findViewById(R.id.category_detail_image);
        mViewFullScreen = findViewById(R.id.category_detail_image_container_background);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        initToolBar();
        setUpTabBar();
    }


    private void initToolBar() {
        toolbar_title.setText(getString(R.string.fav_title));
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(v -> finish());
    }


    private void setUpTabBar() {

        // Tab order follows the order of addFragment calls, and setupWithViewPager takes each tab
        // title from the second argument.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new favouritefragment(), getString(R.string.fav_title));
        adapter.addFragment(new Favourite_Map_Fragment(), getString(R.string.fragment_map));
        adapter.addFragment(new Favourite_CalendarFragment(), getString(R.string.fragment_calendar));

        // The sponsor page is a web fragment whose URL and title are attached as arguments by the
        // Util helper before it is added.
        adapter.addFragment(Util.attachBundleToWEBFragment(new YGKWeb(), "http://kids-outings.example/contact/", getString(R.string.fragment_sponsor)), getString(R.string.fragment_sponsor));

        mViewPager.setAdapter(adapter);
        // Using the list size (4 here) as the offscreen limit keeps every page alive, so switching
        // tabs never recreates a fragment or reloads the web page.
        mViewPager.setOffscreenPageLimit(adapter.mFragmentList.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }


    /**
     * Turns spaces into underscores and lowercases the rest, e.g. "Day Trips" becomes "day_trips";
     * lowercasing uses the default locale.
     */
    public String replaceString(String mText) {
        String result = mText.replaceAll(" ", "_").toLowerCase();
        return result;
    }

    @Override
    public void onBackPressed() {
        Log.e("backkk", "88");
        super.onBackPressed();
    }

    /**
     * Copies the two category strings from the intent into the fragment's arguments, so it sees
     * the same selection this activity received.
     */
    private Fragment attachBundleToEditorsFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("AFTER SCHOOL", mTabCategory);
        bundle.putString("ADVENTURE", mSelectedCategory);
        fragment.setArguments(bundle);
        return fragment;
    }


    /***
     * Function to move to Favouritesactivity
     *
     * @param view
     */
    public void showFavourites(View view) {
        Util.openActivityWithSlideInAnimation(this, FavouritePosts.class);

    }

    /**
     * Places the fragment over the whole activity content and tags it with its simple class name.
     * The transaction goes on the back stack, so Back or removeFragment takes it off again.
     */
    public void addFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_in_up, R.anim.slide_no_where, R.anim.slide_in_up, R.anim.slide_out_up)
                .add(android.R.id.content, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
    }

    /**
     * The bundle replaces any arguments already set on the fragment.
     */
    public void addFragment(Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        addFragment(fragment);
    }

    public void removeFragment() {
        // A null name with the inclusive flag pops every back-stack entry, so all fragments
        // stacked by addFragment are removed at once, not just the top one.
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }


    public void sendSms(String phoneNumber, String message) {
        // The number goes into the URI's scheme-specific part, and the prefilled text goes in the
        // "sms_body" extra; the user still sends the message from the SMS app.
        Intent smsIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + phoneNumber));
        smsIntent.putExtra("sms_body", message);
        startActivity(smsIntent);
    }


    private void getEditorsChoiceData() {

    }

    private void getMapData() {

    }

    /**
     * Function to save the given text in Pinterest
     *
     * @param mTitle             Title to be shared
     * @param mDescription       Description to be shared
     * @param mPostLinkURL       Url link to be shared
     * @param callbackPinterest  callback method to be called after function operation
     */
    public void sharePinterest(final String mTitle, final String mDescription, final String mPostLinkURL, final PinterestCallback callbackPinterest, final String imageToShare) {
        // The lock covers only the check and the dispatch of the first call; the PDK callbacks
        // arrive later and run outside it.
        synchronized (this) {
            // When a board id is already stored, login and board creation are skipped and the pin
            // goes straight to that board.
            if (!prefObj.getString("pinterest board id").isEmpty()) {
                createPin(mTitle, mDescription, mPostLinkURL, callbackPinterest, imageToShare);
            } else {
                // Read and write public scopes are requested so the same session can create both
                // the board and the pin.
                List<String> scopes = new ArrayList<String>();
                scopes.add("read_public");
                scopes.add("write_public");

                PDKClient pdkClient = PDKClient.getInstance();
                pdkClient.login(this, scopes, new PDKCallback() {
                    @Override
                    public void onSuccess(PDKResponse response) {
                        Log.d(getClass().getName(), response.getData().toString());
                        // Login success continues the chain; on failure, callbackPinterest is told
                        // once and nothing further runs.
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

    /**
     * Function to create new Board and get the board Id
     *
     * @param mTitle            Title of the Pin
     * @param mDescription      Description of the Pin
     * @param mPostLinkURL      PostLink URL of the Pin
     * @param callbackPinterest callback method to be called after function operation
     */
    private void createBoard(final String mTitle, final String mDescription, final String mPostLinkURL, final PinterestCallback callbackPinterest, final String imageToShare) {

        // The app name serves as both the board name and its description.
        PDKClient.getInstance().createBoard(getString(R.string.app_name), getString(R.string.app_name), new PDKCallback() {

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
                // Storing the board id before createPin matters, because createPin reads it back
                // from preferences rather than taking it as a parameter.
                prefObj.insertString("pinterest board id", response.getBoard().getUid());
                createPin(mTitle, mDescription, mPostLinkURL, callbackPinterest, imageToShare);
            }

            @Override
            public void onFailure(PDKException exception) {
                super.onFailure(exception);
                // On failure no board id is stored, so the next share tries login and board
                // creation again.
                Logger.doLog("Pinterest Creating board", "-" + exception.getCause() + "-" + exception.getMessage());
                callbackPinterest.pinterestShareFailure();
            }
        });
    }

    /**
     * Function to create new Pin in Pinterst
     *
     * @param mTitle             Title of the Pin
     * @param mDescription       Description of the Pin
     * @param mPostLinkURL       PostLink URL of the Pin
     * @param callbackPinterest callback method to be called after function operation
     */
    public void createPin(final String mTitle, String mDescription, String mPostLinkURL, final PinterestCallback callbackPinterest, String imageToShare) {
        // Title and description are joined with a newline to form the pin's note, and the board
        // comes from the id stored by createBoard.
        PDKClient.getInstance().createPin(Util.getConcatString(mTitle, mDescription, '\n'), prefObj.getString("pinterest board id"), imageToShare, mPostLinkURL, new PDKCallback() {
            @Override
            public void onResponse(JSONObject response) {
                super.onResponse(response);
            }

            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);

            }

            @Override
            public void onSuccess(PDKResponse response) {
                // Success is reported only through the PDKResponse overload; the JSONObject
                // overloads just delegate to the base class.
                callbackPinterest.pinterestShareSuccessful();
                super.onSuccess(response);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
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
        });
    }
}
