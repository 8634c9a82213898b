// Stand-in for EasyPrefs' Prefs (com.pixplicity.easyprefs:EasyPrefs, not served here): static
// reads and writes over the SharedPreferences the Application hands it in `preferences`.
package com.pixplicity.easyprefs.library;

import android.content.SharedPreferences;

public final class Prefs {
    public static SharedPreferences preferences;

    public static String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public static int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public static void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
