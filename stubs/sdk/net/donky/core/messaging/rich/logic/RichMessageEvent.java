// Stand-in for the Donky SDK's RichMessageEvent: the rich messages that have just arrived.
package net.donky.core.messaging.rich.logic;

import net.donky.core.events.LocalEvent;
import net.donky.core.messaging.rich.logic.model.RichMessage;

import java.util.List;

public class RichMessageEvent extends LocalEvent {
    private final List<RichMessage> richMessages;

    public RichMessageEvent(List<RichMessage> richMessages) {
        this.richMessages = richMessages;
    }

    public List<RichMessage> getRichMessages() {
        return richMessages;
    }
}
