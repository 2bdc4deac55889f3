/*
 * App-wide singleton that must receive a context through init before any getter is called, or the
 * getter throws NullPointerException. Every getter reads fresh on each call: the Android id from
 * the system settings, and the rest from the private preferences file.
 */
package com.dravator.common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

/**
 * Data the whole app shares: the device's Android id, and the user id and log switches the app
 * keeps in its "common_data" preferences.
 */
public class CommonData {
    private static final CommonData INSTANCE = new CommonData();

    private Context context;

    public static CommonData get() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    private SharedPreferences prefs() {
        return context.getSharedPreferences("common_data", Context.MODE_PRIVATE);
    }

    public String getAndroidId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public String getUserId() {
        // Null when no user id was ever stored.
        return prefs().getString("user_id", null);
    }

    /**
     * Whether the log switch of the given key is on; off when never set.
     */
    public boolean getLog(String key) {
        return prefs().getBoolean(key, false);
    }
}
