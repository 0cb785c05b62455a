/*
 * Sets up the process for the doctor client before the shared base application starts. It marks
 * the app type, initialises the router, registers the URL-handler class name and the logo, gives
 * the network layer its request headers and a handler for expired sessions, and adds a log
 * adapter. super.onCreate runs last, after all of this configuration is in place.
 */
package com.cyteza.app.doctor;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.log.AndroidLogAdapter;
import com.cyteza.app.common.log.Logger;
import com.cyteza.app.common.net.NetConfig;
import com.cyteza.app.common.net.api.NetHeaderConfig;
import com.cyteza.app.common.net.api.NetSessionExpiredFilter;
import com.cyteza.app.common.router.RouterApplication;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.util.AppActivityManager;
import com.cyteza.app.common.util.Preferences;

public class DoctorApplication extends BaseApplication {

	@Override
	public void onCreate() {
		AppConfig.setDoctorAppType();

		RouterApplication.onCreate(this);

		final AppConfig appConfig = AppConfig.getInstance();
		// The handler is registered by class name, not as an instance.
		appConfig.className.setOpenUrlHelper(OpenUrlHelper.class.getName());
		appConfig.setLogoResId(R.mipmap.icon_doctor);
		NetConfig.getInstance()
				.setHeaderConfig(new NetHeaderConfig() {
					@Override
					public String getApiToken() {
						// Read from preferences on every call, so a token saved after a new login
						// is used without reconfiguring.
						return Preferences.getValue("API_TOKEN");
					}

					@Override
					public String getApiVersion() {
						return "v1";
					}

					@Override
					public String getClientType() {
						return "DOCTOR";
					}
				})
				.setSessionExpiredFilter(new NetSessionExpiredFilter() {
					@Override
					public synchronized boolean isSessionExpired(int httpStatusCode, String msg) {
						// Only HTTP 401 counts as expired: the stored login keys are cleared, the
						// login screen is opened over the current activity, and true is returned
						// to mark the response as handled that way.
						if (httpStatusCode == 401) {// Token过期
							Preferences.clearByKey("API_TOKEN");
							Preferences.clearByKey("USER_OID");
							Preferences.clearByKey("IS_SET_PASSWORD");
							Preferences.clearByKey("TELEPHONE");
							Preferences.clearByKey("USER_ICON");
							BaseActivity activity = (BaseActivity) AppActivityManager.getInstance().currentActivity();
							ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
							if (loginProvider != null) {
								// A null callback means nothing is notified once the user logs in
								// again.
								loginProvider.login(activity, null);
							}
							return true;
						}
						return false;
					}
				});
		Logger.addLogAdapter(new AndroidLogAdapter());
		super.onCreate();
	}
}
