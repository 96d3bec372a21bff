/*
 * Opens the read-more screen of each listing form type from app start and checks it is filled from
 * the record: section tab, then category cell, then the detail activity, then "Read more" on the
 * first listing row. openListing also checks the screen class, checks that no progress dialog is
 * left and takes a screenshot. useScreen then exercises the shared controls: logo overlay, video
 * failure and buffering, the e-mail chooser and back. NATIVE graphics mode makes the screenshots
 * real renders.
 */
package com.taltetro.yougokid.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.VideoView;

import com.taltetro.yougokid.AccessApplication;
import com.taltetro.yougokid.AppRun;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.adapter.ViewPagerAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import host.AndroidHost;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12: a listing row's "Read more" opens the read-more screen of its form type, filled from formContent. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ListingsTest extends AppRun {

    @Test
    public void afterSchoolRowOpensReadMoreWithDateTable() throws Exception {
        // Tab 3, ARTS, leads to the after-school listing, which opens Read_More_Activity.
        Activity screen = openListing(3, "ARTS", Read_More_Activity.class);
        assertText(screen, R.id.enrichment_title, "Young Artists Studio");
        assertText(screen, R.id.contact_name, "Robin Hayes");
        assertText(screen, R.id.date, "2026-11-28 15:10:00");
        TableLayout dates = screen.findViewById(R.id.maintable);
        // The date table has a header row and three date rows, and row 3 holds the last start and
        // end dates.
        assertEquals(4, dates.getChildCount());
        assertEquals("Start Date", cell(dates, 0, 0));
        assertEquals("04/05/2027", cell(dates, 3, 0));
        assertEquals("05/28/2027", cell(dates, 3, 1));
        useScreen(screen, R.id.email, "afterschool1.mp4");
    }

    @Test
    public void eventsRowOpensEventDetails() throws Exception {
        Activity screen = openListing(4, "MUSIC", EventsReadMoreActivity.class);
        assertText(screen, R.id.event_title, "Family Music Festival");
        assertText(screen, R.id.Event_Link, "http://youthmusic.example/festival");
        assertText(screen, R.id.Datee, "12-08-2026 16:00:00");
        useScreen(screen, R.id.Email, "event1.mp4");
    }

    @Test
    public void summerCampRowOpensCampDetails() throws Exception {
        Activity screen = openListing(1, "ADVENTURE", Summer_Camps_ReadMore.class);
        assertText(screen, R.id.Camp_Title, "Rocky Trails Adventure Camp");
        assertText(screen, R.id.phone, "303-555-0101");
        assertText(screen, R.id.camp_phone, "303-555-0102");
        assertText(screen, R.id.camp_cost, "$350 per week");
        useScreen(screen, R.id.Email, "camp1.mp4");
    }

    @Test
    public void schoolDaysOffRowShowsContactPhoneApartFromOrganisation() throws Exception {
        // The phone field and camp_phone must differ: contact and organisation numbers are shown
        // apart.
        Activity screen = openListing(2, "SCIENCE", Schol_Days_Readmore.class);
        assertText(screen, R.id.Camp_Title, "Science Lab Day Camp");
        assertText(screen, R.id.phone, "303-555-0201");
        assertText(screen, R.id.camp_phone, "303-555-0202");
        assertText(screen, R.id.camp_cost, "$65 per day");
        assertText(screen, R.id.Camper_to_Counselor_Ratio, "1:8");
        useScreen(screen, R.id.email, "sdo1.mp4");
    }

    @Test
    public void clubRowOpensClubDetails() throws Exception {
        Activity screen = openListing(5, "SPORTS", Club_ReadMore_Activity.class);
        assertText(screen, R.id.event_title, "Junior Soccer Club");
        assertText(screen, R.id.TryoutAuditionDate, "03/06/2027");
        assertText(screen, R.id.Date, "12-04-2026 10:20:00");
        // The club record has no video, so useScreen skips the play checks.
        useScreen(screen, R.id.Email, null);
    }

    @Test
    public void preschoolRowOpensPreschoolDetails() throws Exception {
        Activity screen = openListing(6, "MUSIC", Preeschool_readmore_Activity.class);
        assertText(screen, R.id.preschool_name, "Little Notes Preschool");
        assertText(screen, R.id.contact_first_ame, "Dana");
        assertText(screen, R.id.Colorado_Shines_Rating, "Level 4");
        useScreen(screen, R.id.Email, "preschool1.mp4");
    }

    /** A row whose record the backend doesn't hold (status "0"): each screen keeps its layout and shows no toast, as its code has it. */
    @Test
    public void listingNotHeldLeavesEachScreenEmpty() {
        // screens and forms are parallel arrays, so index i must pair each screen with its own
        // form name.
        Class<?>[] screens = {Read_More_Activity.class, Summer_Camps_ReadMore.class, Schol_Days_Readmore.class,
                Preeschool_readmore_Activity.class, EventsReadMoreActivity.class, Club_ReadMore_Activity.class};
        String[] forms = {"After_School", "Summer_Camps", "School_Days_Off", "Preschool", "Events", "Clubs"};
        for (int i = 0; i < screens.length; i++) {
            ShadowToast.reset();
            // Form id "99" is one the backend doesn't hold.
            Intent intent = new Intent(app, screens[i]).putExtra("form_name", forms[i]).putExtra("form_id", "99");
            // Builds each screen directly, without the main flow, through create, start and
            // resume.
            Activity screen = Robolectric.buildActivity(screens[i].asSubclass(Activity.class), intent).setup().get();
            AndroidHost.run(300);
            assertNull(AccessApplication.getInstance().pgDialog);
            // The form name is the failure message, to show which screen raised a toast.
            assertNull(forms[i], ShadowToast.getTextOfLatestToast());
            assertText(screen, R.id.title, "");
        }
    }

    /** From the start with a stored login: section tab, category, then "Read more" on the listing row. */
    private Activity openListing(int tab, String category, Class<?> expected) throws Exception {
        storeLogin();
        Activity main = startApp();
        ViewPager pager = main.findViewById(R.id.main_pager);
        // The pager's page must be selected and run before its fragment view has a laid-out
        // category grid.
        pager.setCurrentItem(tab);
        AndroidHost.run(300);
        RecyclerView grid = find(((ViewPagerAdapter) pager.getAdapter()).getItem(tab).getView());
        // Only visible grid children are scanned, so the category cell must be on screen.
        for (int i = 0; i < grid.getChildCount(); i++) {
            View row = grid.getChildAt(i);
            if (category.equals(((TextView) row.findViewById(R.id.adapter_category_text_value)).getText().toString())) {
                row.findViewById(R.id.adapter_category_container).performClick();
            }
        }
        Activity detail = AndroidHost.follow(main);
        AndroidHost.run(500);
        ViewPager tabs = detail.findViewById(R.id.category_pager);
        RecyclerView list = find(((ViewPagerAdapter) tabs.getAdapter()).getItem(0).getView());
        // Each position is scrolled into view and idled so its holder exists. Listing rows are
        // told from posts by text_view_form_post_title, and only the first listing is opened.
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            list.scrollToPosition(p);
            shadowOf(Looper.getMainLooper()).idle();
            View row = list.findViewHolderForAdapterPosition(p).itemView;
            if (row.findViewById(R.id.text_view_form_post_title) != null) {
                row.findViewById(R.id.adapter_card_title_descreption_read_more).performClick();
                break;
            }
        }
        Activity screen = AndroidHost.follow(detail);
        assertEquals(expected, screen.getClass());
        AndroidHost.run(500);
        // A progress dialog left after loading would mean the screen never finished its request.
        assertNull(AccessApplication.getInstance().pgDialog);
        AndroidHost.screenshot(screen, expected.getSimpleName());
        return screen;
    }

    /** Logo tap shows it full size, play buffers the record's video, the e-mail row shares, back finishes. */
    private void useScreen(Activity screen, int emailId, String video) {
        View overlay = screen.findViewById(R.id.imge_layout);
        screen.findViewById(R.id.attached_photo).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        overlay.performClick();
        // Waits 1000 before checking the overlay is hidden, so the hide isn't checked at once.
        AndroidHost.run(1000);
        assertEquals(View.GONE, overlay.getVisibility());
        screen.findViewById(R.id.additional_photo).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());

        if (video != null) {
            screen.findViewById(R.id.play).performClick();
            ShadowVideoView player = shadowOf((VideoView) screen.findViewById(R.id.video_detail));
            player.getOnErrorListener().onError(null, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0); // the stream fails
            // A failing stream closes the buffering dialog and brings back the play button, so a
            // second play must start buffering anew.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
            assertEquals(View.VISIBLE, screen.findViewById(R.id.play).getVisibility());
            screen.findViewById(R.id.play).performClick();
            Dialog buffering = ShadowDialog.getLatestDialog();
            assertTrue(buffering.isShowing());
            assertEquals("Buffering...", shadowOf((ProgressDialog) buffering).getMessage().toString());
            assertTrue(player.getVideoURIString().endsWith("/files/" + video));
            // Once prepared, the dialog closes and the video is started.
            player.getOnPreparedListener().onPrepared(null);
            assertFalse(buffering.isShowing());
            assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        }

        // The e-mail row opens a chooser around an ACTION_SEND addressed only to the address shown
        // in that row.
        screen.findViewById(emailId).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(screen.getString(R.string.sharing_email), send.getStringExtra(Intent.EXTRA_TEXT));
        String address = ((TextView) screen.findViewById(emailId)).getText().toString();
        assertTrue(address.contains("@"));
        assertArrayEquals(new String[]{address}, send.getStringArrayExtra(Intent.EXTRA_EMAIL));

        // The back control finishes the screen.
        screen.findViewById(R.id.back_main).performClick();
        assertTrue(screen.isFinishing());
    }

    private static void assertText(Activity screen, int id, String text) {
        assertEquals(text, ((TextView) screen.findViewById(id)).getText().toString());
    }

    /**
     * Row and column are zero-based indexes into the table and into that row's cells.
     */
    private static String cell(TableLayout table, int row, int column) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(column)).getText().toString();
    }

    /**
     * Depth-first search that returns the first RecyclerView in child order, or null if there is
     * none. A view that is not a ViewGroup ends the loop at once.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
