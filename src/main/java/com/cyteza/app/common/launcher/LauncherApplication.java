/*
 * Holds one lazily created LauncherApplication that keeps the Android Application passed to
 * onCreate; getApplication returns null until onCreate has run.
 */
package com.cyteza.app.common.launcher;

import android.app.Application;

public class LauncherApplication {

    static LauncherApplication launcherApplication;

    Application application;

    public static LauncherApplication getInstance() {

        if (launcherApplication == null) {

            launcherApplication = new LauncherApplication();
        }

        return launcherApplication;
    }

    /**
     * Creates the shared instance if needed and stores the Application on it.
     */
    public static void onCreate(Application application) {
        launcherApplication = getInstance();
        launcherApplication.init(application);
    }

    private void init(Application application) {

        this.application = application;
    }

    public Application getApplication() {
        return application;
    }
}
