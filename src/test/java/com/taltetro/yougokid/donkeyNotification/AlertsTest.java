/*
 * Checks that rich messages delivered through RichMessageDataController reach every place the app
 * shows them: the posted notifications, the unread count, the alerts inbox list and the screen
 * each entry opens, plus the text the inbox shows when nothing was delivered. Each test logs in
 * and starts the app through AppRun, then moves between screens by clicking a view and starting
 * the requested activity with AndroidHost.follow. It calls AndroidHost.run after steps that wait
 * on the main looper. The @After method clears the messages so each test sees only its own.
 */
package com.taltetro.yougokid.donkeyNotification;

import android.app.Activity;
import android.app.Instrumentation;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import com.taltetro.yougokid.AppRun;
import com.taltetro.yougokid.R;
import com.taltetro.yougokid.util.Util;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import host.AndroidHost;
import net.donky.core.messaging.rich.logic.model.RichMessage;
import net.donky.core.messaging.rich.logic.model.RichMessageDataController;
import net.donky.core.messaging.rich.logic.model.RichMessagesDAO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** J19-J20: rich messages from Donky become notifications, the toolbar badge and the alerts inbox. */
@Config(qualifiers = "w411dp-h731dp") // a phone wide enough for the three toolbar icons
public class AlertsTest extends AppRun {

    /** The stand-in's store outlives the test. */
    @After
    public void removeMessages() {
        // Every stored message is read and then removed by its internal id, which leaves the store
        // empty; the empty-inbox test needs this for its count of 0.
        RichMessagesDAO dao = RichMessageDataController.getInstance().getRichMessagesDAO();
        for (RichMessage message : dao.getAllRichMessages()) {
            dao.removeRichMessage(message.getInternalId(), null);
        }
    }

    @Test
    public void twoMessagesNotifyBadgeListAndOpenEachItsOwn() throws Exception {
        storeLogin();
        Activity main = startApp();
        RichMessageDataController.deliverRichMessage(app, "Camp Office", "Swim class moved to 4pm");
        RichMessageDataController.deliverRichMessage(app, "Art Club", "Bring an apron on Friday");

        // The shadow keeps every notification posted so far. Two deliveries must give two entries,
        // and their titles must differ, so each message got its own notification instead of one
        // replacing the other.
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
        assertEquals(2, posted.size());
        assertNotEquals(String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)),
                String.valueOf(posted.get(1).extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The pause and resume cycle, followed by run(100), gives main's resume work and any
        // network answers time to finish before the unread count is read.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        AndroidHost.run(100);
        assertEquals(2, Util.getDonkeyUnreadMessageCount());

        main.findViewById(R.id.menu_alert).performClick();
        Activity inbox = AndroidHost.follow(main);
        AndroidHost.run(100);
        ListView list = (ListView) inbox.findViewById(R.id.push_list_view);
        assertEquals(2, list.getCount());
        // Art Club was delivered second but is listed first, so the inbox puts the newest message
        // at the top.
        assertEquals("Art Club", text(list.getChildAt(0), R.id.push_adapter_name));
        assertEquals("Camp Office", text(list.getChildAt(1), R.id.push_adapter_name));
        // Opening the first row shows the Art Club message, and after the next resume the unread
        // count drops from 2 to 1, so reading a message marks it read.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        Activity read = AndroidHost.follow(inbox);
        assertEquals("Art Club", text(read.getWindow().getDecorView(), R.id.notification_message_sender));

        instrumentation.callActivityOnPause(main);
        instrumentation.callActivityOnResume(main);
        AndroidHost.run(100);
        assertEquals(1, Util.getDonkeyUnreadMessageCount());

        // Both notifications are checked, so the test does not depend on the order they were
        // posted in. follow(main) looks for the started intent on main first and then on the
        // application.
        for (int i = 0; i < 2; i++) {
            Notification notification = posted.get(i);
            notification.contentIntent.send();
            Activity opened = AndroidHost.follow(main);
            assertEquals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)),
                    text(opened.getWindow().getDecorView(), R.id.notification_message_sender));
            assertEquals(String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)),
                    text(opened.getWindow().getDecorView(), R.id.notification_message_text));
        }
    }

    @Test
    public void emptyInboxShowsTheNoAlertsText() {
        storeLogin();
        Activity main = startApp();
        main.findViewById(R.id.menu_alert).performClick();
        Activity inbox = AndroidHost.follow(main);
        assertEquals(0, ((ListView) inbox.findViewById(R.id.push_list_view)).getCount());
        // With no rows the list stays empty and push_error_text must be visible in its place.
        assertEquals(View.VISIBLE, inbox.findViewById(R.id.push_error_text).getVisibility());
    }

    /**
     * The view under root with this id is cast to TextView, so a missing id or a view of another
     * type fails the test with an exception.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
