/*
 * Shows a health archive overview whose rows open the basic, health, life, family history and
 * disease history detail screens. The user id comes from the intent in intentHandle, and dataInit
 * uses it to request the archive once. The presenter's answer lands in onGetArchiveDetail, which
 * stores it. Row taps do nothing until that answer has arrived, and the cached config gates them
 * as well.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.contract.ArchiveNewDetailContract;
import com.cyteza.app.modules.custom.presenter.ArchiveNewDetailPresenter;
import com.cyteza.app.modules.entity.response.archive.ArchiveDetailResponse;
import com.cyteza.app.modules.home.data.ConfigData;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;

/**
 * 新档案页详情
 */
public class ArchiveNewDetailActivity extends MVPBaseActivity<ArchiveNewDetailContract.View, ArchiveNewDetailContract.Presenter, ArchiveNewDetailPresenter> implements ArchiveNewDetailContract.View {
	@BindView(R2.id.titleBar)
	TitleBarLayout titleBar;
	@BindView(R2.id.tv_basic_status)
	TextView tvBasicStatus;
	@BindView(R2.id.tv_health_status)
	TextView tvHealthStatus;
	@BindView(R2.id.tv_life_status)
	TextView tvLifeStatus;
	@BindView(R2.id.tv_history_status)
	TextView tvHistoryStatus;
	@BindView(R2.id.tv_archive_status)
	TextView tvArchiveStatus;

	/**
	 * Set from the userId intent extra; it is the only input to the detail request.
	 */
	private String userId;
	/**
	 * Null until onGetArchiveDetail runs; onClick treats a non-null value as the sign that the
	 * data is ready.
	 */
	private ArchiveDetailResponse detail;

	@Override
	protected void viewInit() {
		super.viewInit();
		setContentView(R.layout.activity_archive_new_detail);
		ButterKnife.bind(this);

		ImmersionBarUtils.titleWhiteNew(this);
		titleBar.setTitle("健康档案");
	}

	@Override
	protected void onResume() {
		super.onResume();

	}

	@Override
	protected void dataInit() {
		super.dataInit();
		// The detail is loaded once here and not in onResume, so it is not fetched again when the
		// user comes back from a sub-screen.
		mPresenter.getArchiveDetail(userId);
	}

	@Override
	protected void intentHandle(Intent intent) {
		super.intentHandle(intent);
		userId = intent.getStringExtra("userId");
	}


	@OnClick({R2.id.rl_archive, R2.id.rl_basic, R2.id.rl_health, R2.id.rl_history, R2.id.rl_life})
	public void onClick(View view) {
		int id = view.getId();
		// Taps that come before the response are ignored, because every branch reads from detail.
		if (detail == null) {
			return;
		}
		Bundle bundle;
    // A cached ConfigData is read from disk under config_key on each tap.
    ConfigData records = (ConfigData) CacheDiskUtils.getInstance().getSerializable("config_key");
    // Navigation is allowed when no config is cached or the config permits the archive detail
    if (null == records || records.getArchiveDetail())
    {
      if (id == R.id.rl_basic) {
        bundle = new Bundle();
        // The basic screen gets only the base_info part, while the health and life screens get the
        // whole response.
        bundle.putSerializable("info", detail.getBase_info());
        Common.toActivity(this, PersonalBasicDetailActivity.class, bundle);
      } else if (id == R.id.rl_health) {
        bundle = new Bundle();
        bundle.putSerializable("info", detail);
        Common.toActivity(this, PersonalHealthDetailActivity.class, bundle);
      } else if (id == R.id.rl_life) {
        bundle = new Bundle();
        bundle.putSerializable("info", detail);
        Common.toActivity(this, PersonalLifeDetailActivity.class, bundle);
      } else if (id == R.id.rl_history) {
        bundle = new Bundle();
        // The history screens take only the user id as a string; for example, an id of 42 is
        // passed as "42".
        bundle.putString("customerId", String.valueOf(detail.getBase_info().getUser_id()));
        Common.toActivity(this, PersonalFamilyHistoryActivity.class, bundle);
      } else if (id == R.id.rl_archive) {
        bundle = new Bundle();
        bundle.putString("customerId", String.valueOf(detail.getBase_info().getUser_id()));
        Common.toActivity(this, PersonalDiseaseHistoryListActivity.class, bundle);
      }
    }
	}

	@Override
	public void onGetArchiveDetail(ArchiveDetailResponse response) {
		detail = response;
	}

}
