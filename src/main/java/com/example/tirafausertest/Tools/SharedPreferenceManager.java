/*
 * A thin wrapper over the app's default shared preferences that reads and writes string values
 * only.
 */
package com.example.tirafausertest.Tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class SharedPreferenceManager {
    private final SharedPreferences preferences;

    public SharedPreferenceManager(Context context) {
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public String get(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void put(String key, String value) {
        // apply writes to disk in the background, but get sees the new value immediately because
        // the in-memory copy is updated first.
        preferences.edit().putString(key, value).apply();
    }
}
