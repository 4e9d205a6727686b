// Replacement for DevRing (com.ljy.devring), written for this app: only the members it calls.
package com.ljy.devring.cache;

import android.content.SharedPreferences;

/**
 * Reads and writes values of a SharedPreferences file.
 */
public class SpCache {

    private final SharedPreferences preferences;

    public SpCache(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void put(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void put(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }
}
