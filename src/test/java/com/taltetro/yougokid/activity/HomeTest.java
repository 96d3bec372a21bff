/*
 * Drives the home screen with Robolectric from app start with a stored login, covering the
 * category feed and its ad rows, pull-to-refresh, retry after a failed load, the category filter,
 * favourite hearts (online, offline and on server errors), read-more details, images and video,
 * the share bar, and exit on back. Each test first calls home, which writes the login and
 * categories to SharedPreference before startApp, so the feed is built from them. The row and
 * titles helpers scroll the RecyclerView and idle the main looper so holders are bound before
 * views are read. ask posts to the backend stub directly, to change or read state outside the UI.
 */
package com.taltetro.yougokid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.pinterest.android.pdk.PDKClient;
import com.taltetro.yougokid.AppRun;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.customView.YGKTextureView;
import com.taltetro.yougokid.fragment.HomeFragment;
import com.taltetro.yougokid.util.SharedPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import host.AndroidHost;
import stub.backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home jobs (feed, filter, favourite, reading, media, sharing, back) from the app's start. */
public class HomeTest extends AppRun {

    /**
     * Titles of the MUSIC rows in feed order: two posts interleaved with two listing camp titles,
     * shared by the feed and filter tests.
     */
    private static final List<String> MUSIC = Arrays.asList("Free family concerts this spring",
            "Family Music Festival", "Why music matters in preschool", "Little Notes Preschool");

    /**
     * Preferences must be written before startApp, because the feed reads the categories when it
     * starts. The 300 run lets that load settle before callers read the feed.
     */
    private MainActivity home(String categories) {
        storeLogin();
        new SharedPreference(app).insertString("categories", categories);
        MainActivity main = (MainActivity) startApp();
        AndroidHost.run(300);
        return main;
    }

    private static RecyclerView feed(Activity a) {
        return a.findViewById(R.id.home_rl);
    }

    /**
     * scrollToPosition only requests a layout, and idling the main looper runs it. Without the
     * idle, findViewHolderForAdapterPosition can return null for an off-screen position and the
     * itemView access throws.
     */
    private static View row(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Each row's title (post) or camp title (listing), scrolling through the feed. */
    static List<String> titles(RecyclerView rv) {
        // Walks every adapter position, so every row is bound in turn, not only the visible
        // children.
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            TextView t = v.findViewById(R.id.adapter_card_title_text);
            // Post rows carry adapter_card_title_text, and listing rows don't, so a null there
            // means the listing title view is read instead. For "ADVENTURE, MUSIC" this gives a
            // post title, then a camp title.
            titles.add(String.valueOf((t != null ? t : (TextView) v.findViewById(R.id.text_view_form_post_title)).getText()));
        }
        return titles;
    }

    /**
     * setDoOutput makes the connection a POST of the form body. The "\A" delimiter makes Scanner
     * return the whole response as one token, and next throws if the body is empty.
     */
    private String ask(String method, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + method).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(body.getBytes("UTF-8"));
        return new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A").next();
    }

    /**
     * Reads the heading of the most recently shown dialog, and fails if no dialog has been shown.
     */
    private static String alertText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_heading)).getText().toString();
    }

    @Test
    public void feedShowsUsersCategoriesWithAdsAndPullToRefreshReloads() throws Exception {
        MainActivity a = home("ADVENTURE, MUSIC");
        List<String> expected = new ArrayList<>(Arrays.asList("Packing for a first overnight camp", "Rocky Trails Adventure Camp"));
        expected.addAll(MUSIC);
        assertEquals(expected, titles(feed(a)));
        for (int i = 0; i < 4; i++) {
            // The ad block is visible only where i % 3 == 0, so rows 0 and 3 show it and rows 1
            // and 2 don't.
            assertEquals(i % 3 == 0, row(feed(a), i).findViewById(R.id.publishadlay).getVisibility() == View.VISIBLE);
        }

        // Marks news 1 as favourite on the backend only, so a checked heart on row 0 after the
        // pull proves the feed was reloaded.
        ask("favourite", "user_email=demo@example.com&news_id=1&status=1");
        SwipeRefreshLayout pull = a.findViewById(R.id.home_refresh_rl);
        // Scrolls to the top first, since SwipeRefreshLayout only takes a pull when its child
        // can't scroll further up.
        row(feed(a), 0);
        // Down at y 10, moves every 50 px to 450, then up: a drag long enough to start refreshing.
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 50; y <= 450; y += 50) {
            pull.dispatchTouchEvent(MotionEvent.obtain(0, y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        pull.dispatchTouchEvent(MotionEvent.obtain(0, 500, MotionEvent.ACTION_UP, 100, 450, 0));
        assertTrue(pull.isRefreshing());
        // The widget calls its listener once its spinner animation ends in a drawn frame, which
        // Robolectric does not draw: the call it would make.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(pull, "mListener").onRefresh();
        // Lets the reload finish, after which the spinner is cleared and row 0 is rebound from the
        // new data.
        AndroidHost.run(300);
        assertFalse(pull.isRefreshing());
        assertTrue(((CheckBox) row(feed(a), 0).findViewById(R.id.adapter_card_fav)).isChecked());
    }

    @Test
    public void failedLoadShowsRetryViewAndRetryLoadsTheFeed() {
        HomeFragment.mAdapter = null; // as in a new process
        storeLogin();
        // Lets the splash run its 3500 before stopping the server, so the home screen's first
        // load, not the splash, meets the dead backend.
        Activity splash = AndroidHost.launch(SplashActivity.class, null);
        AndroidHost.run(3500);
        server.stop();
        Activity a = AndroidHost.follow(splash);
        AndroidHost.run(300);
        View retry = a.findViewById(R.id.app_error_retry);
        // The error text sits beside the retry view under the same parent.
        assertEquals(app.getString(R.string.error_no_data),
                ((TextView) ((View) retry.getParent()).findViewById(R.id.app_error_text)).getText());

        // Restarts on the same port so the base URL the app already holds reaches the new server.
        server = new BackendServer(server.port());
        server.start();
        retry.performClick();
        AndroidHost.run(300);
        // A successful retry removes the error view and fills the feed, here with 13 rows.
        assertNull(a.findViewById(R.id.app_error_retry));
        assertEquals(13, titles(feed(a)).size());
    }

    @Test
    public void filterShowsOnlyChosenCategories() {
        MainActivity a = home("ADVENTURE, ARTS, SPORTS, SCIENCE, MUSIC");
        shadowOf(a).clickMenuItem(R.id.menu_filter);
        AndroidHost.run(300);
        RecyclerView cells = a.findViewById(R.id.fragment_filter_list);
        CheckBox all = a.findViewById(R.id.login_category_select_all_check);
        // All five stored categories are listed and start selected.
        assertEquals(5, cells.getAdapter().getItemCount());
        assertTrue(all.isChecked());
        all.performClick(); // none
        // Only laid-out children are scanned, so the MUSIC cell must be on screen to be picked.
        for (int i = 0; i < cells.getChildCount(); i++) {
            if ("MUSIC".equals(((TextView) cells.getChildAt(i).findViewById(R.id.adapter_category_text_value)).getText().toString())) {
                cells.getChildAt(i).performClick();
            }
        }
        a.findViewById(R.id.fragment_filter_apply).performClick();
        AndroidHost.run(1500); // Apply acts after 1 s
        // Apply pops the filter fragment, leaving an empty back stack, and the feed keeps only
        // MUSIC rows.
        assertEquals(0, a.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(MUSIC, titles(feed(a)));

        ((android.support.v4.view.ViewPager) a.findViewById(R.id.main_pager)).setCurrentItem(1);
        // On pager page 1 the filter menu item does not add FilterFragment.
        shadowOf(a).clickMenuItem(R.id.menu_filter);
        AndroidHost.run(300);
        assertNull(a.getSupportFragmentManager().findFragmentByTag("FilterFragment"));
    }

    @Test
    public void heartFavouritesPostAndListingInBackendAndOfflineIsPutBack() throws Exception {
        MainActivity a = home("ADVENTURE, SCIENCE"); // rows 1 and 3: the listings Summer_Camps 1 and School_Days_Off 1
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Keeps the live network info to restore it, because a null active network is what makes
        // the app treat itself as offline.
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        for (int i = 0; i < 2; i++) {
            CheckBox heart = row(feed(a), i).findViewById(R.id.adapter_card_fav);
            // Offline, the click is undone at once and the no-internet alert is shown, for both
            // the post (row 0) and the listing (row 1).
            heart.performClick();
            assertFalse(heart.isChecked());
            assertEquals(app.getString(R.string.error_no_internet), alertText());
        }
        shadowOf(net).setActiveNetworkInfo(online);
        // Back online, favourites the post and the listing. The loading container on the row is
        // hidden once the backend answers.
        row(feed(a), 0).findViewById(R.id.adapter_card_fav).performClick();
        row(feed(a), 1).findViewById(R.id.adapter_card_fav).performClick();
        AndroidHost.run(300);
        assertEquals(View.GONE, row(feed(a), 1).findViewById(R.id.adapter_home_post_lading_container).getVisibility());
        // The backend must now hold news 1 and Summer_Camps form 1, and no School_Days_Off entry,
        // so row 3 keeps its heart unchecked.
        String held = ask("favourite_post", "user_email=demo@example.com");
        assertTrue(held.contains("\"news_id\":\"1\"") && held.contains("\"club_name\":\"Summer_Camps\",\"form_id\":\"1\""));
        assertFalse(held.contains("School_Days_Off"));
        assertFalse(((CheckBox) row(feed(a), 3).findViewById(R.id.adapter_card_fav)).isChecked());
    }

    @Test
    public void heartAnsweredWithAServerErrorIsPutBack() {
        MainActivity a = home("ADVENTURE, SCIENCE"); // row 0 a post, row 1 the listing Summer_Camps 1
        // From here the backend answers with errors, so each heart the test taps ends with its
        // loading container hidden.
        backendAnswersErrors();
        for (int i = 0; i < 2; i++) {
            row(feed(a), i).findViewById(R.id.adapter_card_fav).performClick();
            AndroidHost.run(300);
            assertEquals(View.GONE, row(feed(a), i).findViewById(R.id.adapter_home_post_lading_container).getVisibility());
        }
        // Rebinds every row from adapter data, so the unchecked hearts show the data was put back
        // and not just the old view state.
        feed(a).getAdapter().notifyDataSetChanged();
        for (int i = 0; i < 2; i++) {
            assertFalse(((CheckBox) row(feed(a), i).findViewById(R.id.adapter_card_fav)).isChecked());
        }
    }

    @Test
    public void readingShortTextInCardAndLongTextInPostDetail() {
        MainActivity a = home("ADVENTURE, MUSIC, SPORTS, SCIENCE");
        titles(feed(a)); // scrolled through once, so rows are bound on reused holders
        View shortRow = row(feed(a), 0);
        // A short description is shown whole in the card, with no read-more link.
        assertEquals(View.GONE, shortRow.findViewById(R.id.adapter_card_title_descreption_read_more).getVisibility());
        assertTrue(((TextView) shortRow.findViewById(R.id.adapter_card_title_descreption)).getText().toString().endsWith("day one."));

        // Row 2's long description offers read-more, which opens PostDetailFragment with the full
        // text and the image.
        View more = row(feed(a), 2).findViewById(R.id.adapter_card_title_descreption_read_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        AndroidHost.run(300);
        assertEquals("Free family concerts this spring", ((TextView) a.findViewById(R.id.text_view_post_detail_title)).getText());
        assertTrue(((TextView) a.findViewById(R.id.text_view_post_detail_description)).getText().toString().endsWith("free for everyone."));
        assertEquals(View.VISIBLE, a.findViewById(R.id.image_view_post_detail).getVisibility());
        a.findViewById(R.id.image_view_fragment_post_close).performClick();
        AndroidHost.run(300);
        // The close button removes the detail fragment by its tag.
        assertNull(a.getSupportFragmentManager().findFragmentByTag("PostDetailFragment"));

        // Row 5 is a video post, and its detail cues the YouTube video without playing it.
        more = row(feed(a), 5).findViewById(R.id.adapter_card_title_descreption_read_more);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        AndroidHost.run(1500); // the player is set up after 1 s
        Fragment detail = a.getSupportFragmentManager().findFragmentByTag("PostDetailFragment");
        YouTubePlayerSupportFragment player = (YouTubePlayerSupportFragment) detail.getChildFragmentManager().findFragmentById(R.id.youtube_fragment);
        assertEquals("Ab3dE5gH7jK", player.getPlayer().getVideoId());
        assertFalse(player.getPlayer().isPlaying());
    }

    @Test
    public void mediaOpensFullImagePlaysVideoInCardAndYouTubeActivity() {
        MainActivity a = home("MUSIC, SPORTS, SCIENCE");
        // Tapping a card image shows it full size in an AlertDialog, and tapping the image layout
        // dismisses the dialog.
        row(feed(a), 0).findViewById(R.id.adapter_home_image).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertTrue(full instanceof AlertDialog && full.isShowing());
        full.findViewById(R.id.imge_layout).performClick();
        assertFalse(full.isShowing());

        View video = row(feed(a), 2);
        YGKTextureView player = video.findViewById(R.id.video_feed_item);
        video.findViewById(R.id.video_play_img_btn).performClick();
        // The video path comes from the base URL with "/denver/index.php/" swapped for
        // "/files/news3.mp4".
        assertEquals(server.baseUrl().replace("/denver/index.php/", "/files/news3.mp4"), player.getVideoPath());
        assertEquals(View.VISIBLE, player.getVisibility());
        // Fires the prepared callback by hand with a 1280x720 size, after which the card's player
        // is playing.
        shadowOf(player).getOnPreparedListener().onPrepared(new MediaPlayer() { // the device has prepared it
            @Override public int getVideoWidth() { return 1280; }
            @Override public int getVideoHeight() { return 720; }
        });
        assertTrue(player.isPlaying());
        // Tapping the video container pauses it and brings back the play button.
        video.findViewById(R.id.adapter_video_container).performClick();
        assertFalse(player.isPlaying());
        assertEquals(View.VISIBLE, video.findViewById(R.id.video_play_img_btn).getVisibility());

        // The YouTube play button on row 3 starts YouTubeActivity, which plays the same video id
        // in fullscreen.
        row(feed(a), 3).findViewById(R.id.adapter_home_you_tube_play).performClick();
        YouTubeActivity tube = (YouTubeActivity) AndroidHost.follow(a);
        YouTubePlayerSupportFragment.StandInPlayer youTube = ((YouTubePlayerSupportFragment) tube.getSupportFragmentManager()
                .findFragmentById(R.id.youtube_view)).getPlayer();
        assertEquals("Ab3dE5gH7jK", youTube.getVideoId());
        assertTrue(youTube.isPlaying() && youTube.isFullscreen());
    }

    @Test
    public void shareBarReachesEachChannel() {
        MainActivity a = home("ADVENTURE");
        // Share link for news 1: the base URL with "/denver/index.php/" replaced by
        // "/share/news/1".
        String link = server.baseUrl().replace("/denver/index.php/", "/share/news/1");
        View post = row(feed(a), 0);
        post.findViewById(R.id.adapter_card_share).performClick();
        assertEquals(View.VISIBLE, post.findViewById(R.id.adapter_card_share_options_contianer).getVisibility());

        // Each channel's start is read with getNextStartedActivity, which consumes it, so the
        // order of checks follows the order of clicks.
        post.findViewById(R.id.adapter_card_facebook).performClick();
        Intent facebook = shadowOf(a).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        assertTrue(facebook.getExtras().toString().contains("link=" + link));
        post.findViewById(R.id.adapter_card_twitter).performClick();
        assertEquals(link, shadowOf(a).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        // Pinterest posts a pin with the link, stores board id "1" in preferences and confirms
        // with an alert.
        post.findViewById(R.id.adapter_card_pinterest).performClick();
        assertEquals(link, PDKClient.getInstance().getPins().get(0).getLink());
        assertEquals("1", new SharedPreference(app).getString("pinterest board id"));
        assertEquals(app.getString(R.string.shared_on_pinterest), alertText());
        post.findViewById(R.id.adapter_card_email).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(link, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        // The text channel for a post opens an "sms:" intent with the link in sms_body.
        post.findViewById(R.id.adapter_card_text).performClick();
        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals("sms:", sms.getDataString());
        assertEquals(link, sms.getStringExtra("sms_body"));

        // A listing's share link uses its form name and id ("/share/Summer_Camps/1"). Its text
        // channel goes through a chooser whose text holds the camp title.
        View listing = row(feed(a), 1);
        listing.findViewById(R.id.adapter_card_share).performClick();
        listing.findViewById(R.id.adapter_card_facebook).performClick();
        assertTrue(shadowOf(a).getNextStartedActivity().getExtras().toString().contains("/share/Summer_Camps/1"));
        listing.findViewById(R.id.adapter_card_text).performClick();
        Intent text = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).contains("Rocky Trails Adventure Camp"));
    }

    @Test
    public void backWarnsFirstAndLeavesOnSecondPressWithinTwoSeconds() {
        MainActivity a = home("ADVENTURE");
        // The first press only shows the warning toast.
        a.onBackPressed();
        assertEquals(app.getString(R.string.error_back_click), ShadowToast.getTextOfLatestToast());
        // Waits 2100, past the two-second window, so the next press counts as a first press again
        // and does not finish.
        AndroidHost.run(2100);
        a.onBackPressed();
        assertFalse(a.isFinishing());
        // A second press inside the window finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
