package com.cyteza.app.common.log;

import android.util.Log;

/**
 * Writes Logger messages to the Android log.
 */
public class AndroidLogAdapter {

    public boolean isLoggable(int priority, String tag) {
        return true;
    }

    public void log(int priority, String tag, String message) {
        Log.println(priority, tag, message == null ? "null" : message);
    }
}
