/*
 * Shows the system settings screen: the stored phone number, plus entries for password change,
 * phone binding, notification settings, cache clearing, about, auto-reply, the privacy and
 * agreement pages, and logout. Account actions go through the login provider and home navigation
 * through the doctor main provider. Both providers come from RouterUtil and are skipped when null.
 * The TELEPHONE preference fills the phone label in dataInit and is rewritten when binding
 * succeeds, so the stored number and the label stay in step. Logout chains a confirm dialog,
 * provider logout, the login flow and backEvent.
 */
package com.cyteza.app.modules.account.setting.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILoginProvider;
import com.cyteza.app.common.router.provider.doctor.IDocMainProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Constants;
import com.cyteza.app.common.util.FileUtil;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.common.util.StringUtils;
import com.cyteza.app.common.widget.MyWebViewActivity;
import com.cyteza.app.modules.account.setting.contract.SettingContract;
import com.cyteza.app.modules.account.setting.presenter.SettingPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

import java.io.File;

public class SettingActivity extends MVPBaseActivity<SettingContract.View, SettingContract.Presenter, SettingPresenter>
        implements SettingContract.View {

    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;

    @BindView(R2.id.phoneNumberText)
    TextView phoneNumberText;

    public static void action(Context context) {
        Common.toActivity(context, SettingActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, or the field lookups find no views.
        setContentView(R.layout.pmain_activity_setting);
        ButterKnife.bind(this);
        titleBar.setTitle("系统设置");
        titleBar.setOnTitleLeftClickListener(new TitleBarLayout.OnTitleLeftClickListener() {
            @Override
            public void onLeftClick() {
                finish();
            }
        });
        ImmersionBarUtils.titleWhiteNew(this);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The label shows the TELEPHONE preference as stored, with no formatting.
        String phoneNumber = Preferences.getValue("TELEPHONE");
        phoneNumberText.setText(phoneNumber);
    }

    @OnClick(R2.id.modifyPwdText)
    public void toModifyPwdPage() {
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        if (loginProvider != null) {
            loginProvider.modifyPassword(this, 1);
        }
    }

    @OnClick(R2.id.phoneNumberText)
    public void toBindPhoneNumberPage() {
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        if (loginProvider != null) {
            // The current label text goes to the provider as the existing number; on success, both
            // the preference and the label take the new one.
            loginProvider.bindPhoneNumber(this, phoneNumberText.getText().toString(), new ILoginProvider.BindPhoneNumberCallback() {
                @Override
                public void bindPhoneNumberSuccess(String phoneNumber) {
                    Preferences.saveValue("TELEPHONE", phoneNumber);
                    phoneNumberText.setText(phoneNumber);
                }
            });
        }
    }

    @OnClick(R2.id.notificationSettingText)
    public void toNotificationSettingPage() {
        NotificationSettingActivity.action(getContext());
    }

    @OnClick(R2.id.clearCacheText)
    public void toClearCachePage() {
        // Nothing is deleted unless the dialog is confirmed. Only the picture temp directory from
        // Constants is removed, and the completion toast is shown without checking what deleteDir
        // reports.
        ConfirmDialog.newInstance("温馨提示", "将清空示例应用的所有缓存数据？").setOkText("清空").setOkOnClickListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                //清理的是拍照时的缓存图片
                String path = Constants.Path.getPictrueTempPath();
                File imgDir = new File(path);
                FileUtil.deleteDir(imgDir);
                showToast("清空完成");
                dialog.dismiss();
            }
        }).show(getSupportFragmentManager());
    }

    @OnClick(R2.id.aboutText)
    public void toAboutPage() {
        AboutActivity.action(getContext());
    }

    @OnClick(R2.id.tv_auto_reply)
    public void autoReplySetting() {
        Common.toActivity(getContext(), AutoReplySettingActivity.class);
    }

    @OnClick(R2.id.tv_privacy)
    public void toPrivacy() {
        String url = Preferences.getValue("PRIVACY_URL");
        // With no stored PRIVACY_URL, the tap is ignored.
        if (StringUtils.isNotEmpty(url)) {
            MyWebViewActivity.action(this, "", url);
        }
    }

    @OnClick(R2.id.tv_protocol)
    public void toProtocol() {
        String url = Preferences.getValue("AGREEMENT_URL");
        // With no stored AGREEMENT_URL, the tap is ignored.
        if (StringUtils.isNotEmpty(url)) {
            MyWebViewActivity.action(this, "", url);
        }
    }


    @OnClick(R2.id.logoutBtn)
    public void logout() {
        final Activity activity = this;
        ConfirmDialog.newInstance("退出登录", "您确定要退出登录吗？").setOkOnClickListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog dialog) {
                // Order: dismiss the dialog, end the session through the provider, start the login
                // flow for this activity, then run backEvent. The activity is captured in a final
                // local so this inner listener can hand it on.
                dialog.dismiss();
                ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
                if (loginProvider != null){
                    loginProvider.logout();
                }
                toLoginView(activity);
                backEvent();
            }
        }).show(getSupportFragmentManager());
    }

    /**
     * Starts the provider's login flow and moves to the home screen only from the success
     * callback. The callback's Boolean is unboxed into enterModuleHome's boolean, so the provider
     * must not pass null.
     */
    public void toLoginView(final Activity activity){
        ILoginProvider loginProvider = RouterUtil.COMMON.getLoginProvider();
        if(loginProvider!=null){
            loginProvider.login(activity, new ILoginProvider.LoginCallback() {
                @Override
                public void loginSuccess(Boolean Identityflag) {
                    enterModuleHome(activity, Identityflag);
                }

            });
        }
    }

    /**
     * Does nothing if no doctor main provider is registered.
     */
    private void enterModuleHome(Activity activity, boolean flag){
        IDocMainProvider docMainProvider = RouterUtil.DOCTOR.getDOCMainProvider();
        if(docMainProvider!=null){
            docMainProvider.enterHome(activity, flag);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
