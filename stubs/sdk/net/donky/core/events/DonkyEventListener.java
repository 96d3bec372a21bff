// Stand-in for the Donky SDK's DonkyEventListener: a subscriber to one type of local event.
package net.donky.core.events;

public abstract class DonkyEventListener<T extends LocalEvent> {
    private final Class<T> eventType;

    public DonkyEventListener(Class<T> eventType) {
        this.eventType = eventType;
    }

    public abstract void onDonkyEvent(T event);

    public Class<T> getEventType() {
        return eventType;
    }
}
