package com.cyteza.app.common.base;

import android.app.Application;
import android.content.Context;

import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;

/**
 * Base Application of the apps. The instance is kept from attachBaseContext on, so code that runs
 * before onCreate (the router providers) can already use it as a Context.
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * Logged in means a token is stored.
     */
    public static boolean isLogin() {
        return StringUtils.isNotEmpty(Preferences.getValue("API_TOKEN"));
    }

    /**
     * The logged-in user's id (stored as a long under "USER_OID") as text.
     */
    public static String getUserId_2() {
        return String.valueOf(Preferences.getLong("USER_OID"));
    }

    public static String getImUserSig() {
        return Preferences.getValue("IM_USER_SIG");
    }
}
