/*
 * Hosts the main screen: a toolbar with a menu, a tab strip bound to a pager of seven category
 * pages, and two image overlays. initUI looks up the views and wires the first overlay's tap
 * handler. init then builds the toolbar, pager and second overlay from those views, so initUI must
 * have run before init or those lookups are still null. Menu actions open other screens or the
 * filter page, and the filter result comes back through filterList to the home page and the
 * application-wide selection. The alert icon carries an unread-message badge that is redrawn
 * whenever the menu is invalidated.
 */
package com.taltetro.yougokid.activity;

import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.facebook.FacebookSdk;
import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.ViewPagerAdapter;
import com.taltetro.yougokid.donkeyNotification.PushNotificationInbox;
import com.taltetro.yougokid.fragment.FilterFragment;
import com.taltetro.yougokid.fragment.HomeFragment;
import com.taltetro.yougokid.fragment.TabCategoryFragment;
import com.taltetro.yougokid.presenter.FilterPost;
import com.taltetro.yougokid.util.SharedPreference;
import com.taltetro.yougokid.util.Util;

import java.util.ArrayList;

public class MainActivity extends BaseActivity implements FilterPost, Util.AlertAction {

    /**
     * Public so callers can reach the pager's fragments; filterList assumes index 0 holds the
     * HomeFragment added first in setUpTabBar.
     */
    public ViewPagerAdapter adapter;
    /**
     * Container for the overlay opened by showFullScreenImage and closed by its own tap handler
     * set in initUI.
     */
    public RelativeLayout mRlFullImage;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private Toolbar mToolBar;
    private SharedPreference prefObj;
    TextView toolbar_title;

    private ImageView mIvFullScreen;
    private View mViewFullScreen;
    /**
     * Set by showFullSizeImage and showFullScreenImage and cleared by either overlay's tap handler, so a tap hides
     * an overlay only after it has been opened.
     */
    Boolean imageClick = false;
    /**
     * Container for the second overlay, used by showFullSizeImage and closed by the tap handler
     * set in init.
     */
    RelativeLayout imageLayout;
    ImageView fullImage;

                                   /*default methods*/
    @Override
    public int setLayout() {
        return R.layout.activity_main;
    }

    @Override
    public void init() {
        // Must be created before the call below, which reads the saved categories through this
        // object.
        prefObj = new SharedPreference(this);
        FacebookSdk.sdkInitialize(getApplicationContext());
        initToolBar();
        setUpTabBar();
        // The stored "categories" string is split on commas and handed to the application
        // singleton, so a selection saved earlier is restored at start.
        AccessApplication.getInstance().setListOfSelectedFilterCategories(Util.splitString(prefObj.getString("categories"), ","), this);


        imageLayout = findViewById(R.id.imge_layout);
        imageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the flag before animating means a second tap during the zoom-out does
                // nothing instead of starting another animation.
                if (imageClick) {
                    imageClick = false;
                    final Animation animationZoomOut = AnimationUtils.loadAnimation(MainActivity.this, R.anim.zoom_out);

                    fullImage.startAnimation(animationZoomOut);
                    // The layout stays visible until the zoom-out ends, so the animation is seen
                    // before the overlay is removed.
                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            imageLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            }
        });

        // Assigned after the listener is set; the handler only reads it when tapped, by which time
        // it holds the view.
        fullImage=findViewById(R.id.fullImage);
    }

    @Override
    public void initUI() {
        mTabLayout = (TabLayout) findViewById(R.id.main_tabs);
        mViewPager = (ViewPager) findViewById(R.id.main_pager);
        mToolBar = (Toolbar) findViewById(R.id.app_toolbar);
        toolbar_title = (TextView) findViewById(R.id.toolbar_title);
        mRlFullImage = (RelativeLayout) findViewById(R.id.main_detail_image_container);
        mIvFullScreen = (ImageView) findViewById(R.id.main_detail_image);
        mViewFullScreen = findViewById(R.id.main_detail_image_container_background);
        setupUI(findViewById(R.id.main_container));

        // Same close behaviour as the handler in init, but for the overlay shown through
        // showFullScreenImage.
        mRlFullImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (imageClick) {
                    imageClick = false;
                    final Animation animationZoomOut = AnimationUtils.loadAnimation(MainActivity.this, R.anim.zoom_out);

                    mIvFullScreen.startAnimation(animationZoomOut);
                    animationZoomOut.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mRlFullImage.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });

                }
            }
        });
    }


    @Override
    public void onPositiveButtonClicked(String mStatusCode) {

    }

    @Override
    public void onNegativeButtonClicked(String mStatusCode) {

    }

    public void showFavourites(View v) {
        Util.openActivityWithSlideInAnimation(this, Favourite_New_Activity.class);
    }

    /**
     * Invalidating the menu makes onCreateOptionsMenu run again, which reapplies the current
     * unread count to the badge.
     */
    public void refreshDonkeyMessageCount() {
        invalidateOptionsMenu();
    }

    @Override
    public void hideSoftKeyboard() {
        /*not required*/
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.home_menu, menu);
        final MenuItem alertMenuItem = menu.findItem(R.id.menu_alert);
        // The alert icon is cast to LayerDrawable so Util.setBadgeCount can draw the count on it;
        // if the menu resource defines another drawable type the cast throws.
        LayerDrawable icon = (LayerDrawable) alertMenuItem.getIcon();
        Util.setBadgeCount(this, icon, Util.getDonkeyUnreadMessageCount());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Starts true for the three items handled here; only other ids take the superclass result.
        boolean handled = true;
        switch (item.getItemId()) {

            case R.id.menu_filter:
                // The filter page opens only while the home page is showing; on other tabs the tap
                // is still reported as handled but nothing opens.
                if (adapter.getItem(mViewPager.getCurrentItem()) instanceof HomeFragment) {
                    addFragment(new FilterFragment());
                }
                Log.e("main", "1");
                break;

            case R.id.menu_alert:
                showDonkeyMessages();
                break;

            case R.id.menu_home:
                // The menu_home item opens RegisterActivity.
                Util.openActivityWithSlideInAnimation( this, RegisterActivity.class);
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;

        }
        return handled;
    }

    private void showDonkeyMessages() {
        Util.openActivityWithSlideInAnimation(this, PushNotificationInbox.class);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the menu on each return to this screen so the badge reflects messages read
        // elsewhere.
        invalidateOptionsMenu();
    }


    /*init methods*/
    private void initToolBar() {
        // Reads toolbar_title, so initUI must have found it first.
        toolbar_title.setText(R.string.app_name);
        setSupportActionBar(mToolBar);
    }

    private void setUpTabBar() {
        // Page order fixes the index: home is 0 and the category pages get positions 1 to 6
        // matching their tab index, e.g. the camps tab is page 1 with position 1.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(HomeFragment.newInstance("fragment_home"), getString(R.string.fragment_home));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(), getString(R.string.fragment_camps), 1), getString(R.string.fragment_camps));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(), getString(R.string.fragment_school_days_off), 2), getString(R.string.fragment_school_days_off));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(), getString(R.string.fragment_after_school), 3), getString(R.string.fragment_after_school));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(), getString(R.string.fragment_events), 4), getString(R.string.fragment_events));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(), getString(R.string.fragment_clubs), 5), getString(R.string.fragment_clubs));
        adapter.addFragment(attachBundleToFragment(new TabCategoryFragment(), getString(R.string.fragment_pre_school), 6), getString(R.string.fragment_pre_school));
        mViewPager.setAdapter(adapter);
        // The limit equals the page count, seven, so the pager keeps every page alive and none is
        // recreated when switching tabs.
        mViewPager.setOffscreenPageLimit(adapter.mFragmentList.size());
        mTabLayout.setupWithViewPager(mViewPager);

    }

    private Fragment attachBundleToFragment(Fragment fragment, String mCategoryName, int mPosition) {
        Bundle bundle = new Bundle();
        // Every page gets its category name under the key "AFTER SCHOOL" and its position under
        // "1"; the receiving fragment must read those same keys.
        bundle.putString("AFTER SCHOOL", mCategoryName);
        bundle.putInt("1", mPosition);
        fragment.setArguments(bundle);
        return fragment;
    }

    /*Filter post methods*/
    @Override
    public void filterList(ArrayList<String> listOfSelectedCategories) {
        ((HomeFragment) adapter.mFragmentList.get(0)).filterHomePosts(listOfSelectedCategories);
        // Home posts are refiltered first, then the same list is stored in the application
        // singleton, as init does with the saved selection.
        AccessApplication.getInstance().setListOfSelectedFilterCategories(listOfSelectedCategories, this);

    }

    /**
     * toShow also sets imageClick, so passing false leaves the overlay's tap handler inert; the
     * views are passed to the inherited overload that does the display.
     */
    public void showFullScreenImage(String URL, boolean toShow) {
        imageClick = toShow;
        showFullScreenImage(URL, toShow, mRlFullImage, mIvFullScreen, mViewFullScreen);
    }

    /**
     * Delegates to the inherited overload with the same three views used when showing.
     */
    public void hideFullScreenImage() {
        hideFullScreenImage(mRlFullImage, mIvFullScreen, mViewFullScreen);
    }

    public void showFullSizeImage(String url) {
Log.e("w---->","1");
        imageClick = true;
        // Made visible before the zoom-in starts so the animation can be seen; Glide shows the
        // launcher icon until the image at url loads.
        imageLayout.setVisibility(View.VISIBLE);
        final Animation animationZoomIn= AnimationUtils.loadAnimation(MainActivity.this,R.anim.zoom_in);
        fullImage.startAnimation(animationZoomIn);
        Glide
                .with(MainActivity.this)
                .load(url)
                .placeholder(R.drawable.ic_launcher)
                .into(fullImage);
      }

}
