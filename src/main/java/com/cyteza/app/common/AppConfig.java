package com.cyteza.app.common;

/**
 * App-wide settings: which app this build is (doctor or patient), its logo and the class names
 * that modules register for each other.
 */
public class AppConfig {

    private static final int APP_TYPE_DOCTOR = 1;
    private static final int APP_TYPE_PATIENT = 2;

    private static int appType;

    private static AppConfig instance;

    public final ClassName className = new ClassName();

    private int logoResId;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public static void setDoctorAppType() {
        appType = APP_TYPE_DOCTOR;
    }

    public static void setPatientAppType() {
        appType = APP_TYPE_PATIENT;
    }

    public static boolean isDoctorApp() {
        return appType == APP_TYPE_DOCTOR;
    }

    public static boolean isPatientApp() {
        return appType == APP_TYPE_PATIENT;
    }

    public void setLogoResId(int logoResId) {
        this.logoResId = logoResId;
    }

    public int getLogoResId() {
        return logoResId;
    }

    /**
     * Class names of screens and helpers, registered by name so modules need not import each other.
     */
    public static class ClassName {
        private String openUrlHelper;
        private String loginActivity;
        // Nothing registers a home activity; "" keeps AppActivityManager.sortStack from failing.
        private String homeActivity = "";

        public void setOpenUrlHelper(String openUrlHelper) {
            this.openUrlHelper = openUrlHelper;
        }

        public String getOpenUrlHelper() {
            return openUrlHelper;
        }

        public void setLoginActivity(String loginActivity) {
            this.loginActivity = loginActivity;
        }

        public String getLoginActivity() {
            return loginActivity;
        }

        public String getHomeActivity() {
            return homeActivity;
        }
    }
}
