// Stand-in for the Donky SDK's DonkyPush: starts at once; no push channel is opened.
package net.donky.core.messaging.push;

import android.app.Application;

import net.donky.core.DonkyListener;

public class DonkyPush {
    private DonkyPush() {
    }

    public static void initialiseDonkyPush(Application application, boolean shouldDisplayRemoteNotifications, DonkyListener listener) {
        listener.success();
    }
}
