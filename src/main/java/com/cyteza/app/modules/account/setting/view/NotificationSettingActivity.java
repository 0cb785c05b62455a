/*
 * viewInit sets the layout, binds the two switches with ButterKnife and checks each one from its
 * stored boolean. A missing key counts as on. Each click writes the switch's new checked state
 * under its own key straight away, so the screen needs no save step. The new-message key is a
 * constant in this class, and the banner key comes from Constants.
 */
package com.cyteza.app.modules.account.setting.view;

import android.content.Context;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Constants;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.account.setting.contract.NotificationSettingContract;
import com.cyteza.app.modules.account.setting.presenter.NotificationSettingPresenter;
import com.cyteza.app.modules.main.R;

/**
 * 通知设置: two switches, kept in Preferences (both on until changed).
 */
public class NotificationSettingActivity extends MVPBaseActivity<NotificationSettingContract.View, NotificationSettingContract.Presenter, NotificationSettingPresenter>
        implements NotificationSettingContract.View {

    /**
     * Package-visible key that holds the new-message switch's checked state.
     */
    static final String NEW_MESSAGE_ENABLE = "NEW_MESSAGE_ENABLE";

    @BindView(R.id.newMessageSwitch)
    Switch newMessageSwitch;
    @BindView(R.id.bannerNotificationSwitch)
    Switch bannerNotificationSwitch;

    public static void action(Context context) {
        Common.toActivity(context, NotificationSettingActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_notification_setting);
        // Binding must follow setContentView, because the switches are found in the layout just
        // set.
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        newMessageSwitch.setChecked(Preferences.getBoolean(NEW_MESSAGE_ENABLE, true));
        bannerNotificationSwitch.setChecked(Preferences.getBoolean(Constants.PreferencesKey.BANNER_NOTIFICATION_ENABLE, true));
    }

    @OnClick(R.id.newMessageSwitch)
    void newMessageSwitch() {
        // A switch toggles before its click listener runs, so isChecked already gives the new
        // state.
        Preferences.saveBoolean(NEW_MESSAGE_ENABLE, newMessageSwitch.isChecked());
    }

    @OnClick(R.id.bannerNotificationSwitch)
    void bannerNotificationSwitch() {
        Preferences.saveBoolean(Constants.PreferencesKey.BANNER_NOTIFICATION_ENABLE, bannerNotificationSwitch.isChecked());
    }
}
