// Stand-in for the Donky SDK's LocalEvent: what DonkyCore publishes to its subscribers.
package net.donky.core.events;

public abstract class LocalEvent {
}
