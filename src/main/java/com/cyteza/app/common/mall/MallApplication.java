/*
 * Keeps one lazily created shared instance that stores the Android Application handed to onCreate,
 * so mall code can later reach it through getInstance().getApplication(); until onCreate runs it
 * returns null.
 */
package com.cyteza.app.common.mall;

import android.app.Application;

public class MallApplication {

    static public MallApplication getInstance() {
        if (mallApplication == null) {
            mallApplication = new MallApplication();
        }
        return mallApplication;
    }

    static public void onCreate(Application application){
        mallApplication = getInstance();
        getInstance().init(application);
    }

    private void init(Application application){
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    static MallApplication mallApplication;

    Application application;

}
