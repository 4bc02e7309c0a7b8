package com.appizona.yehiahd.fastsave;

import android.content.Context;
import android.content.SharedPreferences;

/** Stand-in for FastSave, which only JitPack serves. */
public class FastSave {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("FastSave", Context.MODE_PRIVATE);
    }

    public static FastSave getInstance() {
        return new FastSave();
    }

    /**
     * Only string setters, a boolean setter and a string getter exist here, unlike FastSave's full
     * typed set.
     */
    public void saveBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void saveString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public String getString(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }
}
