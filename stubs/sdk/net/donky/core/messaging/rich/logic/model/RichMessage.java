// Stand-in for the Donky SDK's RichMessage: a rich message as kept in the local store.
package net.donky.core.messaging.rich.logic.model;

import net.donky.core.messaging.logic.model.CommonMessage;

public class RichMessage extends CommonMessage {
    private final String internalId;
    private final String sentTimestamp;
    boolean read;

    RichMessage(String internalId, String messageId, String senderDisplayName, String description, String sentTimestamp) {
        super(messageId, senderDisplayName, description);
        this.internalId = internalId;
        this.sentTimestamp = sentTimestamp;
    }

    public String getInternalId() {
        return internalId;
    }

    /** ISO 8601 in UTC, e.g. 2024-05-01T09:30:00.000Z. */
    public String getSentTimestamp() {
        return sentTimestamp;
    }

    /** Messages of the stand-in have no expiry, so none arrives expired. */
    public boolean isReceivedExpired() {
        return false;
    }
}
