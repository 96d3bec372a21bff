/*
 * Runs favourite and rating requests off the main thread: each start command reads a bundle from
 * the intent and hands its values to one of two private helpers on a new thread. The service is
 * started, not bound, and asks to be restarted sticky.
 */
package com.taltetro.yougokid.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.taltetro.yougokid.util.Constants;

/**
 * This class handles favourite and rating service.
 */

public class YgkService extends Service {

    public YgkService(){}


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {return null;}

    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        if (intent == null) {
            // A sticky restart after the system killed the service brings no post to send.
            return START_STICKY;
        }
        Runnable serviceRunnable = new Runnable() {
            @Override
            public void run() {
                Bundle bValues = intent.getBundleExtra(Constants.POST_BUNDLE_NAME);
                // The status flag picks the branch: exactly POST_STATUS_FAV goes to the favourite
                // helper; any other value, not only POST_STATUS_RATING, is treated as a rating.
                if (bValues.get(Constants.POST_STATUS_FLAG).toString().equals(Constants.POST_STATUS_FAV)) {
                    makeFavApiCall(bValues.get(Constants.USER_EMAIL).toString(),
                            bValues.get(Constants.POST_ID).toString(),
                            bValues.getBoolean(Constants.POST_FAV_STATUS));
                } else {
                    makeRatingApiCall(bValues.get(Constants.POST_ID).toString(),
                            bValues.get(Constants.POST_RATING).toString());
                }
            }
        };
        // One thread per command, so several quick commands can run at once with no ordering
        // between them.
        Thread favServiceThread = new Thread(serviceRunnable);
        favServiceThread.start();
        return START_STICKY;
    }



    private void makeFavApiCall(String email, String id, boolean status) {

    }

    private void makeRatingApiCall(String postID, String postRating) {

    }
}
