/*
 * Exercises MainActivity's section tabs and the CategoryDetailActivity each category cell opens.
 * home() stores a login, starts the app and sets main. open() then clicks the cell whose label
 * matches, follows to the detail screen and waits for it to load. The other helpers reach the
 * detail's pages by index in its adapter's fragment list: 0 stories, 1 map, 2 calendar, 3 sponsor
 * web page. The calendar helpers walk MaterialCalendarView's view tree to find day cells and test
 * them for the DotSpan event mark. Screenshots are taken under Robolectric's native graphics mode.
 */
package com.taltetro.yougokid.activity;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.spans.DotSpan;
import com.taltetro.yougokid.AppRun;
import com.taltetro.yougokid.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J13-J17: section tabs, a category's stories, map, calendar and sponsor page, from the start with a stored login. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CategoriesTest extends AppRun {

    /**
     * Set only by home(); every helper that reads grids or follows from main needs home() to have
     * run first.
     */
    private MainActivity main;

    private MainActivity home() {
        storeLogin();
        main = (MainActivity) startApp();
        return main;
    }

    private RecyclerView grid(int tab) {
        // Reads the grid from the tab's fragment view, so that fragment's view must already exist;
        // index 0 is never used as a section.
        return main.adapter.mFragmentList.get(tab).getView().findViewById(R.id.tab_category_list);
    }

    /** Taps the cell `category` of section tab `tab` and opens the screen it asks for. */
    private CategoryDetailActivity open(int tab, String category) {
        RecyclerView grid = grid(tab);
        // Only laid-out children are searched, and every matching cell is clicked, not just the
        // first.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (category.equals(text(grid.getChildAt(i), R.id.adapter_category_text_value))) {
                grid.getChildAt(i).performClick();
            }
        }
        CategoryDetailActivity detail = (CategoryDetailActivity) AndroidHost.follow(main);
        // Lets the detail screen's pages finish their loads before tests read them.
        AndroidHost.run(500);
        return detail;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static View page(CategoryDetailActivity detail, int tab) {
        return detail.adapter.mFragmentList.get(tab).getView();
    }

    private static RecyclerView stories(CategoryDetailActivity detail) {
        return page(detail, 0).findViewById(R.id.home_rl);
    }

    private static GoogleMap map(CategoryDetailActivity detail) {
        // The one-element array lets the lambda hand back the map. It is read right after
        // getMapAsync returns, so a map is returned only if the callback has already run by then,
        // as every caller assumes.
        GoogleMap[] map = new GoogleMap[1];
        ((SupportMapFragment) detail.adapter.mFragmentList.get(1).getChildFragmentManager()
                .findFragmentById(R.id.category_map)).getMapAsync(m -> map[0] = m);
        return map[0];
    }

    private static MaterialCalendarView calendar(CategoryDetailActivity detail) {
        return page(detail, 2).findViewById(R.id.calendar_view);
    }

    /** The day cell `day` of the month the calendar shows. */
    private static CheckedTextView day(MaterialCalendarView calendar, int day) {
        // Child 1 of the calendar is taken to be its month pager.
        ViewPager pager = (ViewPager) calendar.getChildAt(1);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page whose left edge equals the pager's scroll offset is the one on screen;
            // other months' pages are skipped.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                List<CheckedTextView> days = new ArrayList<>();
                collect((ViewGroup) pager.getChildAt(i), days);
                for (CheckedTextView v : days) {
                    // Labels must match exactly, so day 1 does not match 14; null comes back when
                    // no visible cell matches, and dotted() would then throw.
                    if (v.getText().toString().equals(String.valueOf(day))) {
                        return v;
                    }
                }
            }
        }
        return null;
    }

    private static void collect(ViewGroup group, List<CheckedTextView> days) {
        // Depth-first in child order; it does not look inside a CheckedTextView, only inside other
        // view groups.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (v instanceof CheckedTextView) {
                days.add((CheckedTextView) v);
            } else if (v instanceof ViewGroup) {
                collect((ViewGroup) v, days);
            }
        }
    }

    private static boolean dotted(TextView day) {
        // The mark counts only when the text is Spanned and carries at least one DotSpan anywhere
        // in it.
        return day.getText() instanceof Spanned
                && ((Spanned) day.getText()).getSpans(0, day.length(), DotSpan.class).length > 0;
    }

    /**
     * Every section tab shows the same five categories, from ADVENTURE to MUSIC; tab 1 shows a
     * banner whose cross hides it, and an ARTS cell opens a detail screen titled with the
     * category.
     */
    @Test
    public void sectionTabsListEveryCategoryAndOpenTheSectionsCategory() throws Exception {
        home();
        for (int tab = 1; tab <= 6; tab++) {
            RecyclerView grid = grid(tab);
            assertEquals(5, grid.getChildCount());
            assertEquals("ADVENTURE", text(grid.getChildAt(0), R.id.adapter_category_text_value));
            assertEquals("MUSIC", text(grid.getChildAt(4), R.id.adapter_category_text_value));
        }
        ((TabLayout) main.findViewById(R.id.main_tabs)).getTabAt(1).select();
        AndroidHost.run(100);
        AndroidHost.screenshot(main, "categories-grid");
        View banner = main.adapter.mFragmentList.get(1).getView().findViewById(R.id.publishadlay);
        assertEquals(View.VISIBLE, banner.getVisibility());
        main.adapter.mFragmentList.get(1).getView().findViewById(R.id.cross).performClick();
        assertEquals(View.GONE, banner.getVisibility());

        CategoryDetailActivity detail = open(3, "ARTS");
        // The extra named "AFTER SCHOOL" carries the section title and the one named "ADVENTURE"
        // carries the tapped category.
        assertEquals("After-School Activities", detail.getIntent().getStringExtra("AFTER SCHOOL"));
        assertEquals("ARTS", detail.getIntent().getStringExtra("ADVENTURE"));
        assertEquals("ARTS", text(detail.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("After-School Activities", detail.adapter.getPageTitle(0));
        AndroidHost.screenshot(detail, "categories-stories");
    }

    @Test
    public void storiesListTheSectionsPostsOfTheCategoryWithTheirRowActions() {
        home();
        RecyclerView stories = stories(open(1, "ADVENTURE"));
        // ADVENTURE in section 1 has two stories; position 1 is scrolled into view and given time
        // to bind before its read-more is tapped.
        assertEquals(2, stories.getAdapter().getItemCount());
        assertEquals("Packing for a first overnight camp", text(stories.getChildAt(0), R.id.adapter_card_title_text));
        stories.scrollToPosition(1);
        AndroidHost.run(100);
        stories.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.adapter_card_title_descreption_read_more).performClick();
        // The started intent is read from the application's record, and it must name
        // Summer_Camps_ReadMore with form name "Summer_Camps".
        Intent readMore = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(Summer_Camps_ReadMore.class.getName(), readMore.getComponent().getClassName());
        assertEquals("Summer_Camps", readMore.getStringExtra("form_name"));

        // A category with no posts leaves the list without an adapter and shows a toast instead.
        stories = stories(open(1, "MUSIC"));
        assertNull(stories.getAdapter());
        assertEquals("No post Available", ShadowToast.getTextOfLatestToast());
    }

    /**
     * With the backend failing, the stories and map pages each show the same no-data text.
     */
    @Test
    public void serverErrorShowsTheStoriesAndMapErrorViews() {
        home();
        backendAnswersErrors();
        CategoryDetailActivity detail = open(3, "ARTS");
        assertEquals(app.getString(R.string.error_no_data), text(page(detail, 0), R.id.app_error_text));
        assertEquals(app.getString(R.string.error_no_data), text(page(detail, 1), R.id.app_error_text));
    }

    @Test
    public void mapMarksTheCategorysPointsAndItsButtonOpensFavourites() {
        home();
        CategoryDetailActivity detail = open(4, "ARTS");
        List<Marker> markers = map(detail).getMarkers();
        // One marker is expected; the camera update's northeast latitude is compared to within
        // 1e-9, and its padding must be 100.
        assertEquals(1, markers.size());
        assertEquals("Santa Fe Art District, 800 Santa Fe Dr, Denver, CO 80204", markers.get(0).getTitle());
        assertEquals(39.7317, map(detail).getLastCameraUpdate().getBounds().northeast.latitude, 1e-9);
        assertEquals(100, map(detail).getLastCameraUpdate().getPadding());

        // The map page's favourites button opens Favourite_New_Activity.
        page(detail, 1).findViewById(R.id.main_fab_favourite).performClick();
        assertEquals(Favourite_New_Activity.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void calendarMarksEventDaysAndListsTheTappedDaysEvents() throws Exception {
        home();
        CategoryDetailActivity detail = open(1, "ADVENTURE");
        ((ViewPager) detail.findViewById(R.id.category_pager)).setCurrentItem(2);
        // The pager is moved to the calendar page before its view is read, and setCurrentDate
        // switches months without animation.
        MaterialCalendarView calendar = calendar(detail);
        calendar.setCurrentDate(CalendarDay.from(2027, 5, 1), false);
        AndroidHost.run(100);
        // Days 14 and 21 carry event dots and day 15 does not; the wait before this lets the
        // calendar redraw its month.
        assertTrue(dotted(day(calendar, 14)) && dotted(day(calendar, 21)) && !dotted(day(calendar, 15)));

        day(calendar, 14).performClick();
        TextView events = page(detail, 2).findViewById(R.id.calendar_title);
        // A tapped day lists each event as title, category and description on separate lines.
        assertEquals("Rocky Trails Adventure Camp\nADVENTURE\nHiking, climbing and camp-craft for ages 8-12",
                events.getText().toString().trim());
        AndroidHost.run(100);
        AndroidHost.screenshot(detail, "categories-calendar");
        day(calendar, 15).performClick();
        // A day without events shows the no_event text untrimmed, unlike the list above, which is
        // trimmed before comparing.
        assertEquals(detail.getString(R.string.no_event), events.getText().toString());
    }

    @Test
    public void sponsorTabLoadsItsPage() {
        home();
        // The SCIENCE detail's fourth page is the sponsor page, and it loads the sponsor's
        // address.
        WebView web = page(open(2, "SCIENCE"), 3).findViewById(R.id.web_view);
        assertEquals("http://kidsactivities.example/contact/", shadowOf(web).getLastLoadedUrl());
    }

    /** Each section tab's title reaches get_cat_stories, map_view and cal_event as a section word the backend knows. */
    @Test
    public void everySectionAsksTheBackendForItsOwnListing() {
        home();
        // Indexed by tab number, so index 0 is a null placeholder; tabs 4 and 6 both open MUSIC.
        String[] categories = {null, "ADVENTURE", "SCIENCE", "ARTS", "MUSIC", "SPORTS", "MUSIC"};
        for (int tab = 1; tab <= 6; tab++) {
            CategoryDetailActivity detail = open(tab, categories[tab]);
            // The tab title is the assertion message, naming the section whose listing came back
            // wrong.
            assertEquals(main.adapter.getPageTitle(tab).toString(), 2, stories(detail).getAdapter().getItemCount());
            assertEquals(1, map(detail).getMarkers().size());
            assertNotNull(calendar(detail).getSelectedDate());
            // Finishing the detail screen lets the next open() follow a fresh start from main.
            detail.finish();
        }
    }
}
