/*
 * Shows one category as a toolbar and four swipeable tabs: an editor's-choice list, a map, a
 * calendar and a web page. init reads two strings from the launching intent under the keys "AFTER
 * SCHOOL" and "ADVENTURE". The first names the first tab, and the second is the toolbar title. The
 * same pair is copied back into the first three fragments' arguments. init needs the views that
 * initUI looks up, so initUI must already have run. showFullScreenImage and hideFullScreenImage
 * pass this layout's image overlay views to the inherited overloads.
 */
package com.taltetro.yougokid.activity;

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
import com.taltetro.yougokid.fragment.EditorsChoiceFragment;
import com.taltetro.yougokid.fragment.MapFragment;
import com.taltetro.yougokid.fragment.NewCalendarFragment;
import com.taltetro.yougokid.fragment.YGKWeb;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

public class CategoryDetailActivity extends BaseActivity {
    private String mSelectedCategory;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Toolbar mToolBar;
    private String mTabCategory;
    public ViewPagerAdapter adapter;
    private SharedPreference prefObj;
    TextView toolbarTitle;
    private ImageView mIvFullScreen;
    private View mViewFullScreen;
    public RelativeLayout mRlFullImage;

    @Override
    public int setLayout() {
        return R.layout.activity_category_detail;
    }

    @Override
    public void init() {
        prefObj = new SharedPreference(this);
        // Without extras both strings stay null, so the toolbar title is empty and the first tab
        // gets a null title; nothing here stops the screen from opening.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTabCategory = bundle.getString("AFTER SCHOOL");
            mSelectedCategory = bundle.getString("ADVENTURE");
        }
        // The toolbar must be set up before the tabs only because both read the strings just taken
        // from the bundle; each dereferences views from initUI.
        initToolBar();
        setUpTabBar();
    }

    @Override
    public void initUI() {
        mTabLayout = (TabLayout) findViewById(R.id.category_tabs);
        mViewPager = (ViewPager) findViewById(R.id.category_pager);
        mToolBar = (Toolbar) findViewById(R.id.app_toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mRlFullImage = (RelativeLayout) findViewById(R.id.category_detail_image_container);
        mIvFullScreen = (ImageView) findViewById(R.id.category_detail_image);
        mViewFullScreen = findViewById(R.id.category_detail_image_container_background);
    }

    @Override
    public void hideSoftKeyboard() {
    }

    private void initToolBar() {
        mToolBar.setTitle(mSelectedCategory);
        setSupportActionBar(mToolBar);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        // The navigation arrow closes this screen rather than going up to a parent activity.
        mToolBar.setNavigationOnClickListener(v -> finish());

        toolbarTitle.setText(mSelectedCategory);
    }

    /**
     * Tab order follows the addFragment order, and setupWithViewPager takes each tab's label from
     * the title passed here. The fourth tab gets a URL bundle from Util instead of the category
     * pair.
     */
    private void setUpTabBar() {
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(attachBundleToEditorsFragment(new EditorsChoiceFragment()), mTabCategory);
        adapter.addFragment(attachBundleToEditorsFragment(new MapFragment()), getString(R.string.fragment_map));
        adapter.addFragment(attachBundleToEditorsFragment(new NewCalendarFragment()), getString(R.string.fragment_calendar));
        adapter.addFragment(Util.attachBundleToWEBFragment(new YGKWeb(), "http://kidsactivities.example/contact/"), getString(R.string.fragment_sponsor));
        mViewPager.setAdapter(adapter);
        // With four fragments the limit is 4, so every page stays alive while the user swipes and
        // none is rebuilt.
        mViewPager.setOffscreenPageLimit(adapter.mFragmentList.size());
        mTabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Sets the fragment's arguments in place and returns the same instance, using the keys init
     * reads, so the fragments can read the category pair back.
     */
    private Fragment attachBundleToEditorsFragment(Fragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("AFTER SCHOOL", mTabCategory);
        bundle.putString("ADVENTURE", mSelectedCategory);
        fragment.setArguments(bundle);
        return fragment;
    }

    public void showFavourites(View v) {
        Util.openActivityWithSlideInAnimation(this, Favourite_New_Activity.class);
    }

    private void getEditorsChoiceData() {
    }

    private void getMapData() {
    }

    /**
     * Replaces each single space, then lowercases, so "Summer Camp" becomes "summer_camp"; other
     * whitespace such as tabs is left as it is.
     */
    public String replaceString(String mText) {
        String result = mText.replaceAll(" ", "_").toLowerCase();
        return result;
    }

    public void showFullScreenImage(String URL, boolean toShow) {
        showFullScreenImage(URL, toShow, mRlFullImage, mIvFullScreen, mViewFullScreen);
    }

    public void hideFullScreenImage() {
        hideFullScreenImage(mRlFullImage, mIvFullScreen, mViewFullScreen);
    }
}
