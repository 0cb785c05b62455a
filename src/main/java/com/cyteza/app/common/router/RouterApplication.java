/*
 * Holds the Application and runs app-wide router setup. onCreate stores the Application,
 * initialises ARouter, and then gives every provider fetched through RouterUtil its
 * applicationOnCreate call. The order matters because RouterUtil looks providers up through
 * ARouter, so ARouter must be initialised before any lookup. Each provider decides for itself
 * what, if anything, to do in that call.
 */
package com.cyteza.app.common.router;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.router.provider.common.IMLVBProvider;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.cyteza.app.common.router.provider.patient.IPatientMainProvider;

public class RouterApplication {
    /**
     * Stays null until onCreate runs, so getApplication returns null before then.
     */
    Application application;

    static RouterApplication routerApplication;

    /**
     * Created on the first call and reused afterward; onCreate goes through here too, so the same
     * instance is the one configured.
     */
    public static RouterApplication getInstance() {
        if (routerApplication == null) {
            routerApplication = new RouterApplication();
        }
        return routerApplication;
    }

    public Application getApplication() {
        return application;
    }

    public static void onCreate(Application application) {
        routerApplication = RouterApplication.getInstance();
        routerApplication.init(application);
    }

    private void init(Application application) {
        this.application = application;
        // Must come before initAllProviderApplication, whose RouterUtil lookups go through ARouter
        // navigation.
        ARouter.init(getApplication());

        initAllProviderApplication(application);
    }

    private void initAllProviderApplication(Application application) {
        // 在这里调用所有的Provider的初始化方法，让该Provider自行决定是否执行
        IIMProvider iimProvider = RouterUtil.COMMON.getIMProvider();
        // The RouterUtil getters substitute an EmptyProvider when ARouter returns null, so these
        // checks always pass. A provider with no registered route just gets a no-op call.
        if (iimProvider != null) {
            iimProvider.applicationOnCreate(application);
        }
        ILauncherProvider iLauncherProvider = RouterUtil.COMMON.getLauncherProvider();
        if (iLauncherProvider != null) {
            iLauncherProvider.applicationOnCreate(application);
        }
        ILoginProvider iLoginProvider = RouterUtil.COMMON.getLoginProvider();
        if (iLoginProvider != null) {
            iLoginProvider.applicationOnCreate(application);
        }
        IMallProvider iMallProvider = RouterUtil.COMMON.getMallProvider();
        if (iMallProvider != null) {
            iMallProvider.applicationOnCreate(application);
        }

        IPatientMainProvider iPatientMainProvider = RouterUtil.PATIENT.getPatientMainProvider();
        if (iPatientMainProvider != null) {
            iPatientMainProvider.applicationOnCreate(application);
        }

        IDocMainProvider iDocMainProvider = RouterUtil.DOCTOR.getDOCMainProvider();
        if (iDocMainProvider != null) {
            iDocMainProvider.applicationOnCreate(application);
        }
        IMLVBProvider imlvbProvider = RouterUtil.COMMON.getMLVBProvider();
        if (imlvbProvider != null) {
            imlvbProvider.applicationOnCreate(application);
        }
    }
}
