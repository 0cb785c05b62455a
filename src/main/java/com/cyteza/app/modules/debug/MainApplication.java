/*
 * Starts the doctor-side app: it sets the app type, starts routing, installs a network header
 * provider and an Android log adapter, and only then calls the base application's onCreate, so all
 * of this is in place before that runs.
 */
package com.cyteza.app.modules.debug;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.log.AndroidLogAdapter;
import com.cyteza.app.common.log.Logger;
import com.cyteza.app.common.net.NetConfig;
import com.cyteza.app.common.net.api.NetHeaderConfig;
import com.cyteza.app.common.router.RouterApplication;
import com.cyteza.app.common.util.Preferences;

/**
 * 程序入口
 */
public class MainApplication extends BaseApplication {


    @Override
    public void onCreate() {
        AppConfig.setDoctorAppType();
        RouterApplication.onCreate(this);
        NetConfig.getInstance().setHeaderConfig(new NetHeaderConfig() {
            @Override
            public String getClientType() {
                return "DOCTOR";
            }


            @Override
            public String getApiVersion() {
                return "v1";
            }

            @Override
            public String getApiToken() {
                // Read from preferences on every call rather than stored at startup, so a token
                // saved later is returned the next time this is called.
                return Preferences.getValue("API_TOKEN");
            }
        });
        Logger.addLogAdapter(new AndroidLogAdapter());
        super.onCreate();
    }


}
