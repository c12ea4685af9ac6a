package com.example.haoyunhl.utils;

import android.content.Context;
import android.preference.PreferenceManager;

/**
 * Values the app keeps in its default SharedPreferences (the signed-in user's "id" among them).
 */
public class LocalData {
    /** The stored string, or "" when unset. */
    public String GetStringData(Context context, String key) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, "");
    }

    public void SetStringData(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).commit();
    }
}
