/*
 * Presents favourites content in a four-page tab pager: a favourites list, a map, a calendar and a
 * web page shown under the sponsor title. Two optional category strings are read from the launch
 * intent before the toolbar and tabs are built. The toolbar title is written to a separate
 * TextView. Full-screen image display is passed through to overloads that take this screen's
 * overlay views.
 */
package com.taltetro.yougokid.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.ViewPagerAdapter;
import com.taltetro.yougokid.fragment.Favourite_CalendarFragment;
import com.taltetro.yougokid.fragment.Favourite_Map_Fragment;
import com.taltetro.yougokid.fragment.YGKWeb;
import com.taltetro.yougokid.fragment.favouritefragment;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

public class Favourite_Activity extends BaseActivity {
    /**
     * Read from the "AFTER SCHOOL" and "ADVENTURE" intent extras; both stay null when the activity
     * is started without extras.
     */
    private String mTabCategory;
    private String mSelectedCategory;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    public ViewPagerAdapter adapter;
    private Toolbar mToolBar;
    /**
     * Container of the full-screen image overlay; it is public while the image and background
     * views used with it are private.
     */
    public RelativeLayout mRlFullImage;
    private ImageView mIvFullScreen;
    private View mViewFullScreen;
    TextView toolbar_title;

    private SharedPreference prefObj;

    @Override
    public int setLayout() {
        return R.layout.favourite_new_activity;
    }


    @Override
    public void init() {
        prefObj = new SharedPreference(Favourite_Activity.this);
        // get selected category from intent

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTabCategory = bundle.getString("AFTER SCHOOL");
            mSelectedCategory = bundle.getString("ADVENTURE");
        }
        // Both setup calls use views found in initUI, so initUI must already have run.
        initToolBar();
        setUpTabBar();


    }


    @Override
    public void initUI() {
        mTabLayout = (TabLayout) findViewById(R.id.category_tabs);
        mViewPager = (ViewPager) findViewById(R.id.category_pager);
        mToolBar = (Toolbar) findViewById(R.id.app_toolbar);

        mRlFullImage = (RelativeLayout) findViewById(R.id.category_detail_image_container);
        mIvFullScreen = (ImageView) findViewById(R.id.category_detail_image);
        mViewFullScreen = findViewById(R.id.category_detail_image_container_background);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
    }

    @Override
    public void hideSoftKeyboard() {

    }

    /*
   * Displays the toolbar with the favourites title
   * and a back button that closes this view
   * */
    private void initToolBar() {
        // The title goes to the toolbar_title TextView rather than the Toolbar's own title.
        toolbar_title.setText(getString(R.string.fav_title));
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /*
     * we create the tab pages to add into the tab layout.
     * we have 4 tabs, each tab is represented as a fragment
     * */
    private void setUpTabBar() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // basic fragment that displays the posts
        adapter.addFragment(new favouritefragment(),
                getString(R.string.fav_title));
        adapter.addFragment(new Favourite_Map_Fragment(), getString(R.string.fragment_map));
        adapter.addFragment(new Favourite_CalendarFragment(), getString(R.string.fragment_calendar));
        // The sponsor tab is a YGKWeb fragment given a fixed page address through
        // Util.attachBundleToWEBFragment.
        adapter.addFragment(Util.attachBundleToWEBFragment(new YGKWeb(), "http://kidsapp.example/contact/"),
                getString(R.string.fragment_sponsor));
        mViewPager.setAdapter(adapter);
        // Keeping as many offscreen pages as there are tabs means all four fragments, the web page
        // included, stay alive once created.
        mViewPager.setOffscreenPageLimit(adapter.mFragmentList.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Copies the intent categories into the fragment's arguments under the same keys they arrived
     * with, so either value may be null.
     */
    private Fragment attachBundleToEditorsFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("AFTER SCHOOL", mTabCategory);
        bundle.putString("ADVENTURE", mSelectedCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showFavourites(View v) {
        // Opens FavouritePosts using Util's slide-in transition.
        Util.openActivityWithSlideInAnimation(Favourite_Activity.this, FavouritePosts.class);
    }

    public void showFullScreenImage(String URL, boolean toShow) {
        // Passes this screen's overlay container, image and background views so the overload can
        // work on them.
        showFullScreenImage(URL, toShow, mRlFullImage, mIvFullScreen, mViewFullScreen);
    }

    public void hideFullScreenImage() {
        // Hands the same three overlay views to the overload that hides the image.
        hideFullScreenImage(mRlFullImage, mIvFullScreen, mViewFullScreen);
    }

    private void getEditorsChoiceData() {

    }

    private void getMapData() {

    }

    public String replaceString(String mText) {
        // Every space becomes an underscore and the text is lowercased, so "After School" gives
        // "after_school"; a null argument throws.
        String result = mText.replaceAll(" ", "_").toLowerCase();
        return result;
    }

    @Override
    public void onBackPressed() {
        // Back opens MainActivity and closes this screen, so it does not stay beneath it in the back stack.
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
        finish();
    }
}
