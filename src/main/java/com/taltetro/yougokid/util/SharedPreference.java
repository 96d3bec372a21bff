/*
 * Thin wrapper over one SharedPreferences file. Each insert opens an editor and applies it, which
 * updates memory at once and writes to disk in the background, so a get right after an insert
 * already sees the new value.
 */
package com.taltetro.yougokid.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Reads and writes the user's saved values in one private preferences file. Missing keys read as
 * "", 0 or false.
 */
public class SharedPreference {

    private static final String PREFERENCE_NAME = "user_preferences";

    /**
     * Every instance reads the same file whatever Context it was given, since the file name and
     * mode are fixed.
     */
    private final SharedPreferences preferences;

    public SharedPreference(Context cntxt) {
        preferences = cntxt.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }

    public void insertString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key) {
        // A missing key gives "" rather than null, so callers can test the result with isEmpty.
        return preferences.getString(key, "");
    }

    public void insertInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public void insertBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
