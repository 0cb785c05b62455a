/*
 * Static fan-out logger: e and i both go through log, which passes the message to each adapter
 * added with addLogAdapter whose isLoggable accepts the priority and tag. Until an adapter is
 * added, nothing is written.
 */
package com.cyteza.app.common.log;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * App log: hands each message to every added adapter.
 */
public final class Logger {

    private static final String DEFAULT_TAG = "Logger";

    private static final List<AndroidLogAdapter> adapters = new ArrayList<>();

    private Logger() {
    }

    public static void addLogAdapter(AndroidLogAdapter adapter) {
        adapters.add(adapter);
    }

    public static void e(String tag, String msg) {
        log(Log.ERROR, tag, msg);
    }

    /**
     * All info messages share DEFAULT_TAG, since no tag is taken.
     */
    public static void i(String msg) {
        log(Log.INFO, DEFAULT_TAG, msg);
    }

    private static void log(int priority, String tag, String msg) {
        for (AndroidLogAdapter adapter : adapters) {
            if (adapter.isLoggable(priority, tag)) {
                adapter.log(priority, tag, msg);
            }
        }
    }
}
