// Stand-in for the Donky SDK's DonkyCore: starts at once and keeps the local event subscribers,
// to which publishLocalEvent hands each event of their type.
package net.donky.core;

import android.app.Application;

import net.donky.core.events.DonkyEventListener;
import net.donky.core.events.LocalEvent;

import java.util.ArrayList;
import java.util.List;

public class DonkyCore {
    private static final List<DonkyEventListener<?>> subscribers = new ArrayList<>();

    private DonkyCore() {
    }

    /** Succeeds at once. A new start forgets the subscribers of an earlier one. */
    public static synchronized void initialiseDonkySDK(Application application, String apiKey, DonkyListener listener) {
        subscribers.clear();
        // The real SDK registers with the Donky network before it answers; here success is called
        // inside this method, on the caller's thread.
        listener.success();
    }

    public static synchronized void subscribeToLocalEvent(DonkyEventListener<?> listener) {
        subscribers.add(listener);
    }

    /** Used by the rich message stand-in to announce what arrived. */
    @SuppressWarnings("unchecked")
    public static void publishLocalEvent(LocalEvent event) {
        List<DonkyEventListener<?>> listeners;
        synchronized (DonkyCore.class) {
            listeners = new ArrayList<>(subscribers);
        }
        for (DonkyEventListener<?> listener : listeners) {
            if (listener.getEventType().isInstance(event)) {
                ((DonkyEventListener<LocalEvent>) listener).onDonkyEvent(event);
            }
        }
    }
}
