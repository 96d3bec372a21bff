// Stand-in for the Donky SDK's rich message store: keeps the messages in memory, in the order they
// arrived, and tells RichMsgContentProvider's observers when rows come or go.
package net.donky.core.messaging.rich.logic.model;

import android.content.Context;

import net.donky.core.DonkyResultListener;
import net.donky.core.messaging.rich.logic.database.RichMsgContentProvider;

import java.util.ArrayList;
import java.util.List;

public class RichMessagesDAO {
    private final List<RichMessage> messages = new ArrayList<>();
    private Context context;

    RichMessagesDAO() {
    }

    void add(Context context, RichMessage message) {
        synchronized (this) {
            this.context = context.getApplicationContext();
            messages.add(message);
        }
        notifyChange();
    }

    /** Answers the message, or null when no message has that id. */
    public void getRichMessage(String internalId, DonkyResultListener<RichMessage> listener) {
        listener.success(find(internalId));
    }

    public synchronized List<RichMessage> getUnreadRichMessages() {
        List<RichMessage> unread = new ArrayList<>();
        for (RichMessage message : messages) {
            if (!message.read) {
                unread.add(message);
            }
        }
        return unread;
    }

    /** Answers the number of messages marked (0 or 1); the listener may be null. */
    public void markAsRead(String internalId, DonkyResultListener<Integer> listener) {
        RichMessage message = find(internalId);
        if (message != null) {
            message.read = true;
        }
        if (listener != null) {
            listener.success(message == null ? 0 : 1);
        }
    }

    /** Answers the number of messages removed (0 or 1); the listener may be null. */
    public void removeRichMessage(String internalId, DonkyResultListener<Integer> listener) {
        boolean removed;
        synchronized (this) {
            removed = messages.remove(find(internalId));
        }
        if (removed) {
            notifyChange();
        }
        if (listener != null) {
            listener.success(removed ? 1 : 0);
        }
    }

    /** All messages, oldest first (what RichMsgContentProvider serves). */
    public synchronized List<RichMessage> getAllRichMessages() {
        return new ArrayList<>(messages);
    }

    private synchronized RichMessage find(String internalId) {
        for (RichMessage message : messages) {
            if (message.getInternalId().equals(internalId)) {
                return message;
            }
        }
        return null;
    }

    private void notifyChange() {
        context.getContentResolver().notifyChange(RichMsgContentProvider.getContentUri(context), null);
    }
}
