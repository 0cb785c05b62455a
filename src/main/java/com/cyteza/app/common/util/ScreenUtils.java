/*
 * Reads the screen width in pixels from a context's display metrics.
 */
package com.cyteza.app.common.util;

import android.content.Context;

public class ScreenUtils {

    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
