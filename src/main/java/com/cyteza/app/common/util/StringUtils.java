/*
 * Null-safe string checks: null and a zero-length string both count as empty, but whitespace does
 * not.
 */
package com.cyteza.app.common.util;

public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isNotEmpty(String s) {
        return !isEmpty(s);
    }

    /** null becomes "". */
    public static String getNotNullValue(String s) {
        return s == null ? "" : s;
    }
}
