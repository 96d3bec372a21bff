// Stand-in for the Donky SDK's CommonMessage: what every Donky message has.
package net.donky.core.messaging.logic.model;

import java.io.Serializable;

public abstract class CommonMessage implements Serializable {
    private final String messageId;
    private final String senderDisplayName;
    private final String description;

    protected CommonMessage(String messageId, String senderDisplayName, String description) {
        this.messageId = messageId;
        this.senderDisplayName = senderDisplayName;
        this.description = description;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getSenderDisplayName() {
        return senderDisplayName;
    }

    public String getDescription() {
        return description;
    }
}
