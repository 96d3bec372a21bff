// Stand-in for the Donky SDK's RichMessageDataController: owns the in-memory rich message store.
// deliverRichMessage plays Donky's server for runs and tests.
package net.donky.core.messaging.rich.logic.model;

import android.content.Context;

import net.donky.core.DonkyCore;
import net.donky.core.messaging.rich.logic.RichMessageEvent;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

public class RichMessageDataController {
    private static final RichMessageDataController INSTANCE = new RichMessageDataController();
    private final RichMessagesDAO richMessagesDAO = new RichMessagesDAO();

    private RichMessageDataController() {
    }

    public static RichMessageDataController getInstance() {
        return INSTANCE;
    }

    public RichMessagesDAO getRichMessagesDAO() {
        return richMessagesDAO;
    }

    /**
     * For runs and tests only: a new unread, unexpired rich message sent now arrives as from Donky's
     * server. It is stored, then a RichMessageEvent with it goes to the subscribers of
     * DonkyCore.subscribeToLocalEvent, on the calling thread.
     */
    public static RichMessage deliverRichMessage(Context context, String senderDisplayName, String description) {
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        RichMessage message = new RichMessage(UUID.randomUUID().toString(), UUID.randomUUID().toString(),
                senderDisplayName, description, iso.format(new Date()));
        INSTANCE.richMessagesDAO.add(context, message);
        DonkyCore.publishLocalEvent(new RichMessageEvent(Collections.singletonList(message)));
        return message;
    }
}
