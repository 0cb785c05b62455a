/*
 * Debug screen with one button for each login-module entry point. Each handler first sets the app
 * type in AppConfig, then fetches the login provider from the router. If a provider is registered,
 * the handler calls it and shows the callback's result as a toast. Because the app type is set
 * before the provider is fetched, each call starts with the type that matches the pressed button.
 */
package com.cyteza.app.common.login.debug;

import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.login.R;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;

public class MainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cmlogin_activity_main);
        // Binds the click handlers below to their buttons, so the layout must already be set by
        // the line above.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.doctorLoginBtn)
    public void doctorLogin() {
        AppConfig.setDoctorAppType();
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        if (loginProvider != null) loginProvider.login(this, new ILoginProvider.LoginCallback() {
            @Override
            public void loginSuccess(Boolean bIsNeedUploadQualification) {
                // The flag picks one of two success toasts; the true case tells the user to upload
                // qualifications next.
                if (bIsNeedUploadQualification) {
                    showToast("登录成功，该上传资质了");
                } else {
                    showToast("登录成功，不需要上传资质");
                }
            }
        });
    }

    @OnClick(R.id.patientLoginBtn)
    public void patientLogin(){
        AppConfig.setPatientAppType();
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        if (loginProvider != null) loginProvider.login(this, new ILoginProvider.LoginCallback() {
            @Override
            public void loginSuccess(Boolean bIsNeedUploadQualification) {
                showToast("登录成功");
            }
        });
    }

    @OnClick(R.id.bindPhoneNumberBtn)
    public void bindPhoneNumber() {
        AppConfig.setPatientAppType();
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        // Passes a fixed current number; the callback toasts whatever new number the bind flow
        // reports.
        if (loginProvider != null) loginProvider.bindPhoneNumber(this, "13000000000", new ILoginProvider.BindPhoneNumberCallback() {
            @Override
            public void bindPhoneNumberSuccess(String newPhoneNumber) {
                showToast("新手机号为：" + newPhoneNumber);
            }
        });
    }

    @OnClick(R.id.setPasswordBtn)
    public void setPassword() {
        AppConfig.setPatientAppType();
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
    }

    @OnClick(R.id.modifyPasswordBtn)
    public void modifyPassword() {
        AppConfig.setPatientAppType();
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        // Request code 1 is handed to whichever password screen the provider picks from the
        // IS_SET_PASSWORD flag.
        if (loginProvider != null) loginProvider.modifyPassword(this,1);
    }
}
