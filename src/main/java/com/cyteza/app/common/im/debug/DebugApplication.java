/*
 * Application class that, after the base setup, stores itself in the static field returned by
 * instance(), sets the doctor app type in AppConfig and then starts routing with itself;
 * instance() returns null until onCreate has run.
 */
package com.cyteza.app.common.im.debug;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.router.RouterApplication;

public class DebugApplication extends BaseApplication {
    private final static String TAG = "DebugApplication";

    private static DebugApplication instance;

    public static DebugApplication instance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppConfig.setDoctorAppType();
        RouterApplication.onCreate(this);
    }
}
