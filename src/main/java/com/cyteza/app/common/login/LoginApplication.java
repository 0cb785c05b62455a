/*
 * Keeps one lazily created LoginApplication that holds the host Application and, on startup,
 * registers LoginActivity's class name in AppConfig. getApplication returns null until onCreate
 * has run.
 */
package com.cyteza.app.common.login;

import android.app.Application;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.login.modules.login.view.LoginActivity;

/**
 * @Description 登陆ApplicationLike
 */
public class LoginApplication {
    static LoginApplication loginApplication;
    Application application;

    public static LoginApplication getInstance() {
        if (loginApplication == null) {
            loginApplication = new LoginApplication();
        }
        return loginApplication;
    }

    /**
     * lifecycle method.
     */
    public static void onCreate(Application application) {
        // Reuses any existing instance, so a repeated call replaces the stored Application instead
        // of creating a new object.
        loginApplication = getInstance();
        loginApplication.init(application);
    }

    private void init(Application application) {
        this.application = application;
        AppConfig.getInstance().className.setLoginActivity(LoginActivity.class.getName());
    }

    public Application getApplication() {
        return application;
    }
}
