/*
 * Keeps the host Application for this module in a lazily created singleton. onCreate must run
 * first, because getApplication returns null until init has stored the Application.
 */
package com.cyteza.app.modules.main;

import android.app.Application;

public class MainApplication {

    Application application;
    static MainApplication mainApplication;

    public static MainApplication getInstance() {
        if (mainApplication == null) {
            mainApplication = new MainApplication();
        }
        return mainApplication;
    }

    public static void onCreate(Application application) {
        mainApplication = MainApplication.getInstance();
        mainApplication.init(application);
    }

    //初始化
    private void init(Application application) {
        this.application = application;
    }

    //获取应用
    public Application getApplication() {
        return this.application;
    }
}
