/*
 * Exercises Favourite_New_Activity after favourites are made from home. openFavourites stores a
 * login limited to MUSIC, starts the app, ticks the hearts on three feed rows and may favourite
 * extra news ids straight through ServiceRequest. It then opens favourites with home's button and
 * sets the main, fav and api fields that every helper uses, so each test calls it first. row()
 * scrolls the list so a view holder is bound before it is read, and tab() switches the pager and
 * returns that page's fragment. backendFavourites reads the stored favourites back to compare with
 * the screen. The qualifiers fix the screen size, which decides how many rows are laid out at
 * once.
 */
package com.taltetro.yougokid.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.pinterest.android.pdk.PDKClient;
import com.pinterest.android.pdk.PDKPin;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.AppRun;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.fragment.PostDetailFragment;
import com.taltetro.yougokid.model.HomePostEntity;
import com.taltetro.yougokid.retrofit.ApiClient;
import com.taltetro.yougokid.retrofit.ServiceRequest;
import com.taltetro.yougokid.util.SharedPreference;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The favourites screen (J18), opened by home's favourites button after favouriting on home. */
@Config(qualifiers = "w411dp-h891dp")
public class FavouritesTest extends AppRun {

    /**
     * The account whose favourites the direct backend calls set and read.
     */
    private static final String EMAIL = "demo@example.com";
    private ServiceRequest api;
    private MainActivity main;
    private Favourite_New_Activity fav;

    /** Stored login (MUSIC), app start, hearts of news 2 and listings Events 1, Preschool 1 ticked on home, then home's favourites button. */
    private void openFavourites(String... moreNews) throws Exception {
        storeLogin();
        new SharedPreference(app).insertString("categories", "MUSIC");
        main = (MainActivity) startApp();
        RecyclerView feed = main.findViewById(R.id.home_rl);
        AndroidHost.run(1000);
        // Each row is scrolled into view and given time to bind, since
        // findViewHolderForAdapterPosition returns null for a row not laid out. The wait after
        // each click lets the favourite call finish.
        for (int position : new int[]{3, 1, 0}) {
            feed.scrollToPosition(position);
            AndroidHost.run(200);
            feed.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.adapter_card_fav).performClick();
            AndroidHost.run(300);
        }
        // Built after the hearts are ticked; extra ids are favourited synchronously with flag "1"
        // before the list opens, so its first load includes them.
        api = ApiClient.getClient().create(ServiceRequest.class);
        for (String news : moreNews) {
            api.setFavourite(EMAIL, news, "1").execute();
        }
        main.findViewById(R.id.main_fab_favourite).performClick();
        fav = (Favourite_New_Activity) AndroidHost.follow(main);
        AndroidHost.run(1000);
    }

    private View row(int position) {
        RecyclerView list = fav.findViewById(R.id.favourite_list);
        // Scrolls first and waits, because only a laid-out row has a view holder; a row never laid
        // out makes the next line throw.
        list.scrollToPosition(position);
        AndroidHost.run(200);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Fragment tab(int position) {
        ((ViewPager) fav.findViewById(R.id.category_pager)).setCurrentItem(position);
        AndroidHost.run(200);
        return fav.adapter.mFragmentList.get(position);
    }

    private List<String> backendFavourites() throws Exception {
        List<String> ids = new ArrayList<>();
        // A news post is identified by its news id, a listing by club name joined to form id:
        // "Events" and "1" give "Events1", the form the first test asserts.
        for (HomePostEntity post : api.getFavouritePost(EMAIL).execute().body().getHomePostEntity()) {
            ids.add(post.getNewsId() != null ? post.getNewsId() : post.getClubName() + post.getForm_id());
        }
        return ids;
    }

    /**
     * Three favourites are shown: the news post, then the Events listing, then the Preschool one.
     * Clearing two of them sends two broadcasts, leaves the backend with only Events1 and un-ticks
     * the heart on home once home resumes.
     */
    @Test
    public void listShowsFavouritesAndClearingHeartsRemovesThemEverywhere() throws Exception {
        openFavourites();
        // Home is paused by hand so that the later resume runs the refresh home does when
        // favourites closes.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main); // as favourites opens over home
        RecyclerView list = fav.findViewById(R.id.favourite_list);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Free family concerts this spring",
                ((TextView) row(0).findViewById(R.id.adapter_card_title_text)).getText().toString());
        assertEquals("Family Music Festival",
                ((TextView) row(1).findViewById(R.id.text_view_form_post_title)).getText().toString());
        List<String> told = new ArrayList<>();
        // Records the category extra of each local broadcast favourites sends, so the test can
        // count one per cleared heart.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                told.add(intent.getStringExtra("favourite post category name"));
            }
        }, new IntentFilter("favourite broad cast manager"));

        row(2).findViewById(R.id.adapter_card_fav).performClick(); // Preschool 1, whose form id Events 1 shares
        AndroidHost.run(500);
        row(0).findViewById(R.id.adapter_card_fav).performClick();
        AndroidHost.run(500);

        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Family Music Festival",
                ((TextView) row(0).findViewById(R.id.text_view_form_post_title)).getText().toString());
        assertTrue(((CheckBox) row(0).findViewById(R.id.adapter_card_fav)).isChecked());
        assertEquals(2, told.size());
        assertTrue(told.contains("1") && told.contains("2"));
        assertEquals(List.of("Events1"), backendFavourites());

        fav.finish(); // back to home
        // Resuming home after favourites finishes is what should re-read its hearts; row 0 of the
        // feed must then be un-ticked.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AndroidHost.run(300);
        RecyclerView feed = main.findViewById(R.id.home_rl);
        feed.scrollToPosition(0);
        AndroidHost.run(200);
        assertFalse(((CheckBox) feed.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.adapter_card_fav)).isChecked());
    }

    @Test
    public void refreshOfflineOrOnAServerErrorKeepsTheListAndAnErrorOpeningShowsEachTabsError() throws Exception {
        openFavourites();
        SwipeRefreshLayout pull = fav.findViewById(R.id.favourite_refresh_rl);
        // The refresh listener is read by reflection from the layout's private field and called
        // directly, in place of a pull gesture.
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(pull, "mListener");
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        shadowOf(net).setActiveNetworkInfo(null);
        pull.setRefreshing(true); // the pull's spinner, then the call it makes
        refresh.onRefresh();
        // Offline, the spinner is stopped at once with no wait, so no call is made.
        assertFalse(pull.isRefreshing());

        shadowOf(net).setActiveNetworkInfo(online);
        backendAnswersErrors();
        pull.setRefreshing(true);
        refresh.onRefresh();
        AndroidHost.run(300);
        assertFalse(pull.isRefreshing());
        // A failed refresh stops the spinner but keeps the three rows already shown.
        assertEquals(3, ((RecyclerView) fav.findViewById(R.id.favourite_list)).getAdapter().getItemCount());

        fav.finish();
        main.findViewById(R.id.main_fab_favourite).performClick();
        // Reopening with the backend failing shows the no-data text on both the list page and the
        // map page.
        fav = (Favourite_New_Activity) AndroidHost.follow(main);
        AndroidHost.run(1000);
        assertEquals(app.getString(R.string.error_no_data),
                ((TextView) tab(0).getView().findViewById(R.id.app_error_text)).getText().toString());
        assertEquals(app.getString(R.string.error_no_data),
                ((TextView) tab(1).getView().findViewById(R.id.app_error_text)).getText().toString());
    }

    @Test
    public void rowActionsOpenPostMediaAndEveryListingsDetails() throws Exception {
        openFavourites();
        row(0).findViewById(R.id.adapter_card_title_descreption_read_more).performClick();
        AndroidHost.run(300);
        // Read-more on a news row adds a PostDetailFragment tagged with its simple class name;
        // back removes it again before the next row is used.
        assertNotNull(fav.getSupportFragmentManager().findFragmentByTag(PostDetailFragment.class.getSimpleName()));
        fav.onBackPressed();

        row(0).findViewById(R.id.adapter_home_image).performClick();
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.fullImage));
        // The full-image dialog is dismissed so it does not stay the latest dialog in later steps.
        ShadowDialog.getLatestDialog().dismiss();

        row(1).findViewById(R.id.adapter_card_title_descreption_read_more).performClick();
        // getNextStartedActivity takes intents off in order, so each check sees only the intent
        // its own click started.
        Intent events = shadowOf(fav).getNextStartedActivity();
        assertEquals(EventsReadMoreActivity.class.getName(), events.getComponent().getClassName());
        assertEquals("1", events.getStringExtra("form_id"));
        // A favourite preschool opens its details as on home.
        row(2).findViewById(R.id.adapter_card_title_descreption_read_more).performClick();
        Intent preschool = shadowOf(fav).getNextStartedActivity();
        assertNotNull(preschool);
        assertEquals(Preeschool_readmore_Activity.class.getName(), preschool.getComponent().getClassName());
        assertEquals("Preschool", preschool.getStringExtra("form_name"));
    }

    @Test
    public void longPostMovedIntoAShortPostsCardAfterAClearedHeartKeepsReadMore() throws Exception {
        // News id "1" is favourited too, so the first row holds another post; clearing its heart
        // moves the concerts post into the same card, which must still show read-more.
        openFavourites("1");
        row(0).findViewById(R.id.adapter_card_fav).performClick();
        AndroidHost.run(500);
        View card = row(0);
        assertEquals("Free family concerts this spring",
                ((TextView) card.findViewById(R.id.adapter_card_title_text)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.adapter_card_title_descreption_read_more).getVisibility());
    }

    @Test
    public void pinterestShareFromFavouritesReachesItsPin() throws Exception {
        openFavourites();
        View card = row(0);
        // The share button opens the share options, and the Pinterest option in the same card then
        // makes the pin.
        card.findViewById(R.id.adapter_card_share).performClick();
        card.findViewById(R.id.adapter_card_pinterest).performClick();
        AndroidHost.run(300);

        List<PDKPin> pins = PDKClient.getInstance().getPins();
        assertEquals(1, pins.size());
        assertTrue(pins.get(0).getNote().startsWith("Free family concerts this spring\n"));
        assertTrue(pins.get(0).getLink().endsWith("/share/news/2"));
        // The pin goes to the board whose id is saved in preferences, and a dialog confirms the
        // share.
        assertEquals(pins.get(0).getBoardId(), new SharedPreference(app).getString("pinterest board id"));
        assertEquals(app.getString(R.string.shared_on_pinterest),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_heading)).getText().toString());
    }

    @Test
    public void mapMarksTheFavouriteListingsAddresses() throws Exception {
        openFavourites();
        Fragment map = tab(1);
        List<Marker> markers = new ArrayList<>();
        ((SupportMapFragment) map.getChildFragmentManager().findFragmentById(R.id.category_map))
                .getMapAsync((GoogleMap m) -> markers.addAll(m.getMarkers()));
        assertEquals(2, markers.size());
        assertTrue(markers.get(0).getTitle().startsWith("City Park Pavilion"));
        assertEquals("1500 S University Blvd, Denver, CO 80210", markers.get(1).getTitle());
        // The favourites button is hidden on this map, unlike the category map, where it opens
        // favourites.
        assertEquals(View.GONE, map.getView().findViewById(R.id.main_fab_favourite).getVisibility());
    }

    @Test
    public void calendarMarksEventDaysAndATapListsThatDaysEvents() throws Exception {
        openFavourites();
        Fragment calendar = tab(2);
        // After the calendar page loads, neither the application's progress dialog nor the page's
        // spinner is left showing.
        assertNull(AccessApplication.getInstance().pgDialog);
        assertEquals(View.GONE, calendar.getView().findViewById(R.id.calendar_progress).getVisibility());
        MaterialCalendarView view = calendar.getView().findViewById(R.id.fav_calendar_view);
        view.setCurrentDate(CalendarDay.from(2027, 4, 1));
        AndroidHost.run(300);

        // Day 8 is looked up by its dot, so an unmarked cell with the same label is never
        // returned.
        CheckedTextView may8 = markedDay(view, "8");
        assertNotNull(may8);
        may8.performClick();
        String events = ((TextView) calendar.getView().findViewById(R.id.calendar_title)).getText().toString();
        assertTrue(events, events.contains("Family Music Festival\nMUSIC\nOutdoor concerts"));
    }

    /** An enabled day cell with this label that carries the event dot, or null. */
    private static CheckedTextView markedDay(View view, String label) {
        // Views that are not enabled CheckedTextViews contribute empty text and so can never
        // match.
        CharSequence text = view instanceof CheckedTextView && view.isEnabled() ? ((CheckedTextView) view).getText() : "";
        // Only the first character is checked for a DotSpan, and the label must match exactly.
        if (label.equals(text.toString()) && text instanceof Spanned && ((Spanned) text).getSpans(0, 1, DotSpan.class).length > 0) {
            return (CheckedTextView) view;
        }
        // Depth-first in child order; the first marked match found is returned.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CheckedTextView found = markedDay(((ViewGroup) view).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void sponsorPageLoadsWithItsFavouritesButtonHidden() throws Exception {
        openFavourites();
        Fragment sponsor = tab(3);
        WebView web = sponsor.getView().findViewById(R.id.web_view);
        // The sponsor page loads its address with the favourites button hidden.
        assertEquals("http://kids-outings.example/contact/", shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, sponsor.getView().findViewById(R.id.main_fab_favourite).getVisibility());
    }
}
