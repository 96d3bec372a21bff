/*
 * Checks three Util helpers: reading categories back from a stored string, turning a calendar day
 * into the event date text and back, and pulling the video id out of three YouTube link forms.
 */
package com.taltetro.yougokid.util;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.Test;

import java.util.Arrays;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the jobs rest on: stored categories read back, the calendar's date text, the YouTube id. */
public class UtilTest {

    @Test
    public void storedCategoriesReadBackInBothStoredForms() {
        // RegisterActivity stores ArrayList.toString(), the login stores the server's text.
        assertEquals(Arrays.asList("ADVENTURE", "ARTS"), Util.splitString("[ADVENTURE, ARTS]", ","));
        assertEquals(Arrays.asList("ADVENTURE", "ARTS"), Util.splitString("ADVENTURE, ARTS", ","));
        // An empty string gives an empty list, not a list holding one empty entry.
        assertTrue(Util.splitString("", ",").isEmpty());
    }

    @Test
    public void eventDateTextIsTheDayTheCalendarNamesSo() {
        Calendar day = Calendar.getInstance();
        // The milliseconds keep their current value, but CalendarDay only looks at the day, so
        // they don't affect the check.
        day.set(2018, Calendar.JANUARY, 5, 0, 0, 0);
        String text = Utils.getDataFormat(CalendarDay.from(day).toString());
        assertEquals("5 January, 2018", text);
        // The date text, parsed back by Util.getDate, must name the same calendar day, so the text
        // survives a round trip.
        assertEquals(CalendarDay.from(day), CalendarDay.from(Util.getDate(text)));
    }

    @Test
    public void youTubeIdComesFromEachLinkForm() {
        assertEquals("Ab3dE5gH7jK", Util.getYouTubeId("https://www.youtube.com/watch?v=Ab3dE5gH7jK"));
        assertEquals("Ab3dE5gH7jK", Util.getYouTubeId("https://youtu.be/Ab3dE5gH7jK"));
        assertEquals("Ab3dE5gH7jK", Util.getYouTubeId("https://www.youtube.com/embed/Ab3dE5gH7jK"));
    }
}
