// Stand-in for the app SDK's preference helper: the SharedPreferences of the app given to BFYConfig.setApp.
package com.bafenyi.zh.bafenyilib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bafenyi.zh.bafenyilib.config.BFYConfig;

public class PreferenceUtil {

    private static SharedPreferences sp() {
        return BFYConfig.getApp().getSharedPreferences("bfy_prefs", Context.MODE_PRIVATE);
    }

    /** Stores a String, Boolean, Integer, Long or Float. */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }
}
