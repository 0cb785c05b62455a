/*
 * Menu screen with three tappable entries, for the info, history and report screens. Each tap
 * starts one of those screens.
 */
package com.cyteza.app.modules.custom.healtharchive.view;

import android.content.Context;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.base.BaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.healthhistory.view.HealthHistoryHomeActivity;
import com.cyteza.app.modules.custom.healthreport.view.HealthReportListActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

/**
 * Menu screen with no data of its own. Each click opens another screen with this screen's extras
 * (the "customId" those screens read).
 */
public class HealthArchiveActivity extends BaseActivity {
    public static void action(Context context) {
        Common.toActivity(context, HealthArchiveActivity.class);
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.pmain_activity_health_archive);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "健康档案", true);
        ImmersionBarUtils.titleWhite(this);
    }

    @OnClick(R2.id.healthInfoText)
    public void toHealthInfoPage() {
        // Passes this intent's extras bundle unchanged. HealthInfoActivity reads "customId" from
        // it and keeps its empty default when the bundle is null.
        Common.toActivity(this, HealthInfoActivity.class, getIntent().getExtras());
    }

    @OnClick(R2.id.healthHistoryText)
    public void toHealthHistoryPage() {
        // Forwards the same extras as-is; no key is added or checked here.
        Common.toActivity(this, HealthHistoryHomeActivity.class, getIntent().getExtras());
    }

    @OnClick(R2.id.healthReportsText)
    public void toHealthReportsPage() {
        Common.toActivity(this, HealthReportListActivity.class, getIntent().getExtras());
    }
}
