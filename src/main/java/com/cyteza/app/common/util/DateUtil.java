package com.cyteza.app.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. Times as text use "yyyy-MM-dd HH:mm:ss" unless a pattern is given.
 */
public class DateUtil {

    private static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

    public static Date getCurrentDateTime() {
        return new Date();
    }

    public static String getCurrentStringTime() {
        return longTime2StringTime(System.currentTimeMillis(), DEFAULT_PATTERN);
    }

    /** Milliseconds from the second time to the first (negative when the first is earlier). */
    public static long getDifTime(String time, String otherTime) {
        return parse(time, DEFAULT_PATTERN) - parse(otherTime, DEFAULT_PATTERN);
    }

    /** A duration in milliseconds as "HH:mm:ss" (hours may exceed 23). */
    public static String leftTimeFormat2(long millis) {
        long seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    public static String longTime2StringTime(long time, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }

    /** Rewrites a date from one pattern to another; text that does not parse is returned as is. */
    public static String stringTimeFormat(String value, String fromPattern, String toPattern) {
        try {
            Date date = new SimpleDateFormat(fromPattern, Locale.getDefault()).parse(value);
            return new SimpleDateFormat(toPattern, Locale.getDefault()).format(date);
        } catch (ParseException | NullPointerException e) {
            return value;
        }
    }

    private static long parse(String time, String pattern) {
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("Not a time: " + time, e);
        }
    }
}
