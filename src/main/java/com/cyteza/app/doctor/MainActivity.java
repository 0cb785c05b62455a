/*
 * Launcher screen for the doctor client. It shows a splash fragment from the launcher provider;
 * when that fragment calls enterHome, a logged-in user goes to the doctor home and anyone else
 * goes through the login flow, after which this activity finishes.
 */
package com.cyteza.app.doctor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.gyf.immersionbar.ImmersionBar;

public class MainActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// When the launcher icon is tapped while the app's task already exists, this copy finishes
		// at once so the running task is shown instead of starting over.
		if (!isTaskRoot()) {
			final Intent intent = getIntent();
			final String intentAction = intent.getAction();
			if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
					&& intentAction.equals(Intent.ACTION_MAIN)) {
				finish();
				return;
			}
		}
		setContentView(R.layout.activity_main);
		ImmersionBar.with(this).transparentBar().init();
		ILauncherProvider launcherProvider = RouterUtil.COMMON.getLauncherProvider();
		// Without a launcher provider nothing is put in the content layout and the screen stays
		// empty.
		if (launcherProvider != null) {
			replaceFragment(R.id.contentLayout,
					launcherProvider.getLauncherFragment(R.mipmap.start,
							new ILauncherProvider.LauncherCallback() {
								@Override
								public void enterHome() {
									if (BaseApplication.isLogin()) {
										enterModuleHome(false);
									} else {
										enterLoginView();
									}
								}
							}));
		}
	}

	/**
	 * isLogin is false on the already-logged-in path and, after login, whatever value the login
	 * callback reports.
	 */
	private void enterModuleHome(boolean isLogin) {
		IDocMainProvider docMainProvider = RouterUtil.DOCTOR.getDOCMainProvider();
		if (docMainProvider != null) {
			docMainProvider.enterHome(getContext(), isLogin);
			// Finishes only when the home provider exists; otherwise the user stays on this
			// screen.
			finishActivity();
		}
	}

	public void enterLoginView() {
		ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
		if (loginProvider != null) {
			// The context is cast to Activity because the login provider needs an activity to
			// start from.
			loginProvider.login((Activity) getContext(), new ILoginProvider.LoginCallback() {
				@Override
				public void loginSuccess(Boolean isLogin) {
					enterModuleHome(isLogin);
					finishActivity();
				}
			});
		}
	}
}
