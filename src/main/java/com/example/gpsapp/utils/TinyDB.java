package com.example.gpsapp.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Small key-value store over the app's default SharedPreferences file. Every instance reads and
 * writes the same file, so a value put through one is seen by all.
 */
public class TinyDB {
    private final SharedPreferences preferences;

    private TinyDB(Context context) {
        preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public static TinyDB getInstance(Context context) {
        return new TinyDB(context);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * A key never written reads as false.
     */
    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }
}
