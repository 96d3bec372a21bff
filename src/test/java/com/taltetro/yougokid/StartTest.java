/*
 * Start-up tests that launch SplashActivity against the stub backend and check which screen
 * follows and what is stored or shown. They cover a new user, a stored login, a stopped backend, a
 * backend answering errors and an offline device. The last three also check that the retry path
 * moves on once the cause is gone.
 */
package com.taltetro.yougokid;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.taltetro.yougokid.activity.LauncherActivity;
import com.taltetro.yougokid.activity.MainActivity;
import com.taltetro.yougokid.util.SharedPreference;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import host.AndroidHost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Inherits the per-test backend and application from AppRun.
 */
public class StartTest extends AppRun {

    @Test
    public void newUserReachesLoginWithCategoriesStored() {
        Activity reached = startApp();
        assertTrue(reached instanceof LauncherActivity);
        // The splash stores the fetched category names under the key "list of categories".
        assertTrue(new SharedPreference(app).getString("list of categories").contains("ADVENTURE"));
    }

    @Test
    public void storedLoginReachesHome() {
        storeLogin();
        assertTrue(startApp() instanceof MainActivity);
    }

    @Test
    public void backendDownShowsRetryAlertWhoseOkAsksAgain() {
        // The backend is stopped before launch, so the category request cannot connect.
        server.stop();
        Activity splash = AndroidHost.launch(com.taltetro.yougokid.activity.SplashActivity.class, null);
        AndroidHost.run(3500);
        // null means no next screen was started.
        assertNull(AndroidHost.follow(splash));
        Dialog alert = ShadowDialog.getLatestDialog();
        assertNotNull(alert);
        assertEquals(app.getString(R.string.please_try_again),
                ((TextView) alert.findViewById(R.id.alert_heading)).getText().toString());

        // A new server on the same port, so the url ApiClient has cached still reaches it.
        server = new stub.backend.BackendServer(server.port());
        server.start();
        // OK sends the request again rather than closing the app.
        alert.findViewById(R.id.alert_action_positive).performClick();
        AndroidHost.run(500);
        assertTrue(AndroidHost.follow(splash) instanceof LauncherActivity);
    }

    @Test
    public void serverErrorShowsTheRetryAlertAndBackDuringTheSplashOpensNothing() {
        backendAnswersErrors();
        Activity splash = AndroidHost.launch(com.taltetro.yougokid.activity.SplashActivity.class, null);
        AndroidHost.run(3500);
        assertNull(AndroidHost.follow(splash));
        assertEquals(app.getString(R.string.please_try_again),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.alert_heading)).getText().toString());

        // Points the app back at the working backend for a second splash.
        System.setProperty("api.base.url", server.baseUrl());
        Activity left = AndroidHost.launch(com.taltetro.yougokid.activity.SplashActivity.class, null);
        AndroidHost.run(300); // categories loaded
        // Back is pressed once the categories are loaded but before the splash delay ends.
        left.onBackPressed();
        AndroidHost.run(3500);
        // The splash finishes, and no next screen opens when its delay runs out.
        assertTrue(left.isFinishing());
        assertNull(AndroidHost.follow(left));
    }

    @Test
    public void offlineStartShowsRetryWhichGoesOnOnceTheNetworkIsBack() {
        ConnectivityManager net = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network, ConnectivityReceiver.isConnected would return false.
        shadowOf(net).setActiveNetworkInfo(null);
        Activity splash = AndroidHost.launch(com.taltetro.yougokid.activity.SplashActivity.class, null);
        AndroidHost.run(3500);
        assertNull(AndroidHost.follow(splash));
        // Offline, the splash offers a Snackbar with a retry action instead of making a request.
        TextView retry = splash.findViewById(R.id.snackbar_action);
        assertEquals(app.getString(R.string.snack_bar_action_retry), retry.getText().toString());

        // The original network is restored before retry is clicked, so the connectivity check
        // passes.
        shadowOf(net).setActiveNetworkInfo(online);
        retry.performClick();
        AndroidHost.run(500);
        assertTrue(AndroidHost.follow(splash) instanceof LauncherActivity);
    }
}
