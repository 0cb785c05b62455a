package com.cyteza.app.common.router;

import com.alibaba.android.arouter.launcher.ARouter;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.router.provider.common.IMLVBProvider;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.cyteza.app.common.router.provider.patient.IPatientMainProvider;

public class RouterUtil {
    public static class COMMON {
        public static final String LOGIN_PROVIDER = "/login/provider";

        public static final String LAUNCHER_PROVIDER = "/launcher/provider";

        public static final String IM_PROVIDER = "/im/provider";

        public static final String MLVB_PROVIDER = "/mlvb/provider";

        public static final String MALL_PROVIDER = "/mall/provider";

        /**
         * 登录的Provider
         */
        public static ILoginProvider getLoginProvider() {
            // Example: with nothing registered at /login/provider, navigation() yields null and
            // the caller receives EmptyProvider's login object, whose calls do nothing.
            ILoginProvider loginProvider;
            // The cast throws ClassCastException if the route at this path belongs to a class that
            // does not implement ILoginProvider.
            loginProvider =  (ILoginProvider)ARouter.getInstance()
                    .build(LOGIN_PROVIDER)
                    .navigation();
            if (loginProvider == null) {
              loginProvider = EmptyProvider.getLoginProvider();
            }
            return loginProvider;
        }

        /**
         * 启动页的Provider
         */
        public static ILauncherProvider getLauncherProvider() {
            // Uses the same lookup-then-fallback pattern as the login getter, for the launcher
            // route.
            ILauncherProvider launcherProvider;
            launcherProvider =  (ILauncherProvider)ARouter.getInstance()
                    .build(LAUNCHER_PROVIDER)
                    .navigation();
            if (launcherProvider == null) {
                launcherProvider = EmptyProvider.getLauncherProvider();
            }
            return launcherProvider;
        }

        /**
         * IM 相关的Provider
         */
        public static IIMProvider getIMProvider() {
            // With the fallback, IM calls become silent no-ops rather than failures when no IM
            // provider is registered.
            IIMProvider imProvider;
            imProvider =  (IIMProvider)ARouter.getInstance()
                    .build(IM_PROVIDER)
                    .navigation();
            if (imProvider == null) {
                imProvider = EmptyProvider.getIMProvider();
            }
            return imProvider;
        }

        /**
         * MLVB 相关的Provider
         */
        public static IMLVBProvider getMLVBProvider() {
            IMLVBProvider iMlvbProvider;
            iMlvbProvider =  (IMLVBProvider)ARouter.getInstance()
                    .build(MLVB_PROVIDER)
                    .navigation();
            if (iMlvbProvider == null) {
                iMlvbProvider = EmptyProvider.getIMLVBProvider();
            }
            return iMlvbProvider;
        }

        /**
         * 商城相关的Provider
         */
        public static IMallProvider getMallProvider() {
            // Mall lookup, with the same null fallback.
            IMallProvider iMallProvider;
            iMallProvider =  (IMallProvider)ARouter.getInstance()
                    .build(MALL_PROVIDER)
                    .navigation();
            if (iMallProvider == null) {
                iMallProvider = EmptyProvider.getIMallProvider();
            }
            return iMallProvider;
        }
    }
    public static class PATIENT {
        public static final String PATIENT_MAIN_PROVIDER = "/patient_main/provider";

        /**
         * 病人主页相关的Provider
         */
        public static IPatientMainProvider getPatientMainProvider() {
            IPatientMainProvider patientMainProvider =  (IPatientMainProvider) ARouter.getInstance()
                    .build(PATIENT_MAIN_PROVIDER)
                    .navigation();
            if (patientMainProvider == null) {
                patientMainProvider = EmptyProvider.getPatientMainProvider();
            }
            return patientMainProvider;
        }
    }
    public static class DOCTOR {
        /**
         * The path constants are plain strings, so renaming the doctor module's route means
         * changing this value too.
         */
        public static final String DOCTOR_MAIN_PROVIDER = "/dmain/provider";

        /**
         * 医生主页相关的Provider
         */
        public static IDocMainProvider getDOCMainProvider() {
            IDocMainProvider docMainProvider =  (IDocMainProvider) ARouter.getInstance()
                    .build(DOCTOR_MAIN_PROVIDER)
                    .navigation();
            if (docMainProvider == null) {
                docMainProvider = EmptyProvider.getDOCMainProvider();
            }
            return docMainProvider;
        }
    }

}
