/*
 * Shows the app's version name and a release date derived from the version code, and lets the user
 * ask for an update check. viewInit inflates the layout and binds the two text fields, and
 * dataInit then fills them, so viewInit must run first. The update button reaches checkUpdate
 * through the binding class.
 */
package com.cyteza.app.modules.account.setting.view;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.ILauncherProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.DateUtil;
import com.cyteza.app.modules.account.setting.contract.AboutContract;
import com.cyteza.app.modules.account.setting.presenter.AboutPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

public class AboutActivity extends MVPBaseActivity<AboutContract.View, AboutContract.Presenter, AboutPresenter> implements AboutContract.View {
    @BindView(R2.id.versionText)
    TextView versionText;
    @BindView(R2.id.versionTimeText)
    TextView versionTimeText;

    public static void action(Context context) {
        Common.toActivity(context, AboutActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.pmain_activity_about);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // The version code encodes the release date (yyMMdd...), so prefix the century and take the date part
        String version = String.format("20%d", Common.getVersionCode(this)).substring(0, 8);
        String updateTime = DateUtil.stringTimeFormat(version, "yyyyMMdd", "yyyy-MM-dd");
        versionTimeText.setText(String.format("更新时间：%s", updateTime));
        versionText.setText(Common.getVersionName(this));
    }


    @OnClick(R2.id.updateBtn)
    public void checkUpdate() {
        // The router may have no launcher provider, in which case the click does nothing.
        ILauncherProvider provider = RouterUtil.COMMON.getLauncherProvider();
        if (provider != null) {
            provider.checkUpdate();
        }
    }
}
