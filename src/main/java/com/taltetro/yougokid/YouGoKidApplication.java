/*
 * Runs as the process-wide Application with multidex support. On start it registers the Twitter
 * kit with Fabric, publishes itself through a static field, and then sets up the Donky SDK. That
 * setup initialises core, push and rich messaging, logging each asynchronous success or error, and
 * routes every rich message event to one PushNotificationHandler. The static accessors let code
 * without its own Context reach the application. setConnectivityListener installs the single
 * app-wide listener that ConnectivityReceiver calls.
 */
package com.taltetro.yougokid;

import android.content.Context;
import android.support.multidex.MultiDexApplication;

import com.taltetro.yougokid.donkeyNotification.PushNotificationHandler;
import com.taltetro.yougokid.util.ConnectivityReceiver;
import com.taltetro.yougokid.util.Logger;
import com.twitter.sdk.android.Twitter;
import com.twitter.sdk.android.core.TwitterAuthConfig;

import io.fabric.sdk.android.Fabric;

import java.util.Map;

import net.donky.core.DonkyCore;
import net.donky.core.DonkyException;
import net.donky.core.DonkyListener;
import net.donky.core.events.DonkyEventListener;
import net.donky.core.messaging.push.DonkyPush;
import net.donky.core.messaging.rich.logic.DonkyRichLogic;
import net.donky.core.messaging.rich.logic.RichMessageEvent;

public class YouGoKidApplication extends MultiDexApplication {
    private static YouGoKidApplication mInstance;
    private PushNotificationHandler notificationObj=new PushNotificationHandler();
    private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
    private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

    /**
     * Returns null until onCreate has run, so callers must not use it from code that runs before
     * the application is created.
     */
    public static synchronized YouGoKidApplication getInstance() {
        return mInstance;
    }
    public static Context getContext() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);
        Fabric.with(this, new Twitter(authConfig));
        // Assigned before the Donky setup starts, so any Donky callback, and any code it reaches
        // through getInstance or getContext, sees a non-null instance.
        mInstance = this;
        initDonkeySDK();
    }

    //Initialise the Donkey SDK
    private void initDonkeySDK() {
        // The API key comes from string resources. Success and error are only logged, with no
        // retry, so the app keeps running even if setup fails.
        DonkyCore.initialiseDonkySDK(this, getString(R.string.donkey_api_key), new DonkyListener() {
            @Override
            public void success() {
                Logger.doLog(getClass().getSimpleName().toString(), "initialiseDonkySDK Success");
            }

            @Override
            public void error(final DonkyException donkyException, final Map<String, String> validationErrors) {
                Logger.doLog(getClass().getSimpleName().toString(), "initialiseDonkySDK error - " + donkyException.toString());
            }
        });

        // Listen for rich message events.
        DonkyCore.subscribeToLocalEvent(new DonkyEventListener<RichMessageEvent>(RichMessageEvent.class) {
            // Called for each rich message event, and hands it to the shared handler together with
            // the application context.
            @Override
            public void onDonkyEvent(RichMessageEvent event) {
                // Rich message received.
                notificationObj.handleRichMessageEvent(getApplicationContext(), event);
            }
        });
        DonkyPush.initialiseDonkyPush(this, true, new DonkyListener() {
            @Override
            public void success() {
                Logger.doLog(getClass().getSimpleName().toString(), "initialiseDonkyPush Success");
            }

            @Override
            public void error(final DonkyException donkyException, final Map<String, String> validationErrors) {
                Logger.doLog(getClass().getSimpleName().toString(), "initialiseDonkyPush error - " + donkyException.toString());
            }
        });

        // Initialise the Donkey Rich Logic.
        DonkyRichLogic.initialiseDonkyRich(this, new DonkyListener() {
            @Override
            public void success() {
                Logger.doLog(getClass().getSimpleName().toString(), "initialiseDonkyRich Success");
            }

            @Override
            public void error(final DonkyException donkyException, final Map<String, String> validationErrors) {
                Logger.doLog(getClass().getSimpleName().toString(), "initialiseDonkyRich error - " + donkyException.toString());
            }
        });

    }

    /**
     * The listener goes into a static field, so only one exists for the whole app, and each call
     * replaces the one set before.
     */
    public void setConnectivityListener(ConnectivityReceiver.ConnectivityReceiverListener listener) {
        ConnectivityReceiver.connectivityReceiverListener = listener;
    }
}
