/*
 * Static helpers that style an Activity's status and navigation bars with the ImmersionBar
 * library. Each builds a chain from ImmersionBar.with(activity), sets the title bar view, status
 * bar font or transparency and often a black navigation bar, then calls init() to apply it. The
 * two NoInit variants return the chain unapplied, so callers can add settings and must call init()
 * themselves.
 */
package com.cyteza.app.common.ui;

import android.app.Activity;

import com.gyf.immersionbar.ImmersionBar;

public class ImmersionBarUtils {

    /**
     * 黑色标题栏
     *
     * @param activity
     */
    public static void titleBlack(Activity activity) {
        // Dark status bar font is off, giving light icons over a dark title bar.
        ImmersionBar.with(activity)
                .titleBar(R.id.titleBarLayout)
                .statusBarDarkFont(false, 0.2f)
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * 白色标题栏
     *
     * @param activity
     */
    public static void titleWhite(Activity activity) {
        // Same settings as titleWhiteNoInit, applied at once.
        titleWhiteNoInit(activity).init();
    }

    /**
     * 白色标题栏
     *
     * @param activity
     */
    public static void titleWhiteNew(Activity activity) {
        titleWhiteNoInitNew(activity).init();
    }

    /**
     * 白色标题栏,没有init()
     *
     * @param activity
     */
    public static ImmersionBar titleWhiteNoInit(Activity activity) {
        // Differs from titleBlack only in turning dark status bar font on, so icons stay readable
        // on a light title bar.
        return ImmersionBar.with(activity)
                .titleBar(R.id.titleBarLayout)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(R.color.black);
    }

    /**
     * 白色标题栏,没有init()
     *
     * @param activity
     */
    public static ImmersionBar titleWhiteNoInitNew(Activity activity) {
        // Targets rl_titleLayout instead of titleBarLayout and adds a white status bar with
        // fitsSystemWindows(true), so content sits below the bar.
        return ImmersionBar.with(activity)
                .titleBar(R.id.rl_titleLayout)
                .statusBarDarkFont(true, 0.2f)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .navigationBarColor(R.color.black);
    }

    /**
     * 透明标题栏
     *
     * @param activity
     */

    public static void titleTransparent(Activity activity) {
        // titleBar pads titleBarLayout by the status bar height, so it is not hidden under the
        // transparent bar.
        ImmersionBar.with(activity)
                .titleBar(R.id.titleBarLayout)
                .transparentStatusBar()
                .navigationBarColor(R.color.black)
                .init();
    }

    /**
     * 透明标题栏
     *
     * @param activity
     */
    public static void titleTransparentNew(Activity activity) {
        // No title bar view is given, so nothing is padded, and fitsSystemWindows(false) lets
        // content run under the tinted status bar.
        ImmersionBar.with(activity)
                .statusBarColor(R.color.transparent36)
                .statusBarAlpha(0.36f)
                .navigationBarColor(R.color.black)
                .fitsSystemWindows(false)
                .init();
    }

    /**
     * 透明标题栏
     *
     * @param activity
     */
    public static void titleTransparentNew2(Activity activity) {
        // Unlike the other transparent helpers, leaves the navigation bar colour unchanged.
        ImmersionBar.with(activity)
                .titleBar(R.id.rl_titleLayout)
                .transparentStatusBar()
                .init();
    }

    /**
     * 透明标题栏
     *
     * @param activity
     */
    public static void titleTransparentNew(Activity activity, boolean isDarkFont) {
        ImmersionBar.with(activity)
                .titleBar(R.id.rl_titleLayout)
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    /**
     * 透明标题栏
     *
     * @param activity
     */
    public static void titleTransparentNew(Activity activity, int id) {
        // The caller passes the id of the view to pad instead of a fixed layout id.
        ImmersionBar.with(activity)
                .titleBar(id)
                .transparentStatusBar()
                .navigationBarColor(R.color.black)
                .init();
    }

    public static void titleTransparentNew(Activity activity, int id, boolean isDarkFont) {
        // Combines a caller-given title bar id with a chosen status bar font colour.
        ImmersionBar.with(activity)
                .titleBar(id)
                .transparentStatusBar()
                .statusBarDarkFont(isDarkFont)
                .navigationBarColor(R.color.black)
                .init();
    }
}
