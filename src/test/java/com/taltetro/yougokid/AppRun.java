/*
 * JUnit base for the app tests under Robolectric. Before each test a stub backend is started and
 * the installed application is obtained through AndroidHost, and after each test the backend
 * stops. Subclasses prepare state with storeLogin or backendAnswersErrors and then call startApp.
 * startApp drives the splash through simulated time and returns the screen it opened.
 */
package com.taltetro.yougokid;

import android.app.Activity;
import android.app.Application;

import com.taltetro.yougokid.activity.SplashActivity;
import com.taltetro.yougokid.util.SharedPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import host.AndroidHost;
import stub.backend.BackendServer;

/**
 * Base of the job tests: a fresh stub backend per test, the app installed as Android installs it, and the app
 * started from its launcher the way the start command does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppRun {

    protected BackendServer server;
    protected Application app;

    @Before
    public void installApp() {
        // A fresh backend per test keeps state from leaking between tests.
        server = AndroidHost.startBackend();
        app = AndroidHost.installedApplication();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Points the app at a path of the backend that answers every request with HTTP 404 and no JSON body. */
    protected void backendAnswersErrors() {
        // This changes the property that ApiClient.getClient reads, so the next request builds a
        // client for this url. The property stays set until a test sets it again.
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.port() + "/files/");
    }

    /** Stores the keys the login screen stores for the backend's demo user. */
    protected void storeLogin() {
        // The values are written through the same SharedPreference class the app reads, so the
        // splash finds a saved user.
        SharedPreference pref = new SharedPreference(app);
        pref.insertString("user id", "1");
        pref.insertString("name", "Demo Parent");
        pref.insertString("email", "demo@example.com");
        pref.insertString("zipCode", "80202");
        pref.insertString("password", "demo1234");
        pref.insertInt("ageGroup", 10);
        pref.insertString("categories", "ADVENTURE, ARTS, SPORTS, SCIENCE, MUSIC");
        pref.insertBoolean("isRegistered", true);
    }

    /** Launches the splash, runs it through its delay and the category request, and opens the screen it asks for. */
    protected Activity startApp() {
        Activity splash = AndroidHost.launch(SplashActivity.class, null);
        // Runs 3500 ms of simulated time, then follows the intent the splash started; 300 ms more
        // lets the next screen run its own start-up.
        AndroidHost.run(3500);
        Activity next = AndroidHost.follow(splash);
        AndroidHost.run(300);
        return next;
    }
}
