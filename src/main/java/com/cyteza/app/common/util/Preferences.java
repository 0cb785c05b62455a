/*
 * Wraps one named SharedPreferences file: each call looks it up again through the application
 * instance, and each write goes through apply(), which updates the in-memory values at once and
 * saves to disk in the background. Numbers read as zero when absent, booleans as the caller's
 * default, and lists are kept as a single JSON array string.
 */
package com.cyteza.app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.cyteza.app.common.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value store (SharedPreferences of the application context). A missing String
 * reads as "", a missing list as a new empty list.
 */
public class Preferences {

    private static final String NAME = "app_preferences";

    /**
     * Looked up on each call instead of being cached in a field.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getValue(String key) {
        return sp().getString(key, "");
    }

    public static void saveValue(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /**
     * After removal, getValue for the key returns "" again.
     */
    public static void clearByKey(String key) {
        sp().edit().remove(key).apply();
    }

    public static int getInt(String key) {
        return sp().getInt(key, 0);
    }

    public static void saveInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static long getLong(String key) {
        return sp().getLong(key, 0L);
    }

    public static void saveLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void saveBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** Never null; the list can be changed and saved back. */
    public static List<String> getList(String key) {
        String json = sp().getString(key, "");
        // Missing or empty text skips parsing, and a parsed null also becomes an empty list; a
        // parsed list is copied into an ArrayList so the caller can change it.
        List<String> list = StringUtils.isEmpty(json) ? null : JSON.parseArray(json, String.class);
        return list == null ? new ArrayList<String>() : new ArrayList<>(list);
    }

    public static void saveList(String key, List<String> list) {
        // Replaces any earlier list under the key with the whole list as JSON, e.g. ["a","b"].
        sp().edit().putString(key, JSON.toJSONString(list)).apply();
    }
}
