/*
 * Shows one staff member's health report as a numbered list of questions, each followed by its
 * answers. The launching intent supplies the report id, name, avatar url, company id, level and a
 * replied flag. viewInit builds the list and its empty view, and dataInit fills the header and
 * asks the presenter for the report. onGetHealthReport flattens the reply into the adapter and
 * records the staff user id, which gates the two navigation handlers. The advance button forwards
 * report, company and level on to HealthAdvanceActivity.
 */
package com.cyteza.app.modules.health.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.CommonEmptyView;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.view.ArchiveNewDetailActivity;
import com.cyteza.app.modules.entity.response.health.QuestionBean;
import com.cyteza.app.modules.entity.response.health.StaffHealthReportResponse;
import com.cyteza.app.modules.health.adapter.AnswerResultListAdapter;
import com.cyteza.app.modules.health.contract.StaffHealthQAListContract;
import com.cyteza.app.modules.health.presenter.StaffHealthQAListPresenter;
import com.cyteza.app.modules.main.R;

import java.util.ArrayList;
import java.util.List;

public class StaffHealthQAListActivity extends MVPBaseActivity<StaffHealthQAListContract.View, StaffHealthQAListContract.Presenter, StaffHealthQAListPresenter> implements StaffHealthQAListContract.View {
    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_archive)
    TextView tvArchive;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rc_record)
    RecyclerView rcRecord;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.btn_advance)
    Button btnAdvance;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    private int mReportId;
    private String mStaffName;
    private String headerUrl;
    private int mCompanyId;
    AnswerResultListAdapter adapter;
    boolean isReplied = false;
    private int mLevel;
    /**
     * Stays -1 until a report arrives; view14Days and viewArchive do nothing while it is not
     * positive.
     */
    private int userId = -1;

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_staff_health_qa_list);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new AnswerResultListAdapter();
        rcRecord.setAdapter(adapter);
        CommonEmptyView commonEmptyView = new CommonEmptyView(this);
        commonEmptyView.setEmptyContent(R.drawable.apply_success, "您还没有任何内容");
        // The adapter shows this view while its data list is empty, which includes the time before
        // the report has loaded.
        adapter.setEmptyView(commonEmptyView);
        titleBar.setTitle("半月报");
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        tvName.setText(mStaffName + "的健康周报");
        Glide.with(this).load(headerUrl).apply(new RequestOptions().placeholder(R.drawable.default_user_icon)).into(ivHeader);
        if (isReplied) {
            btnAdvance.setVisibility(View.GONE);
        }
        // The result comes back through onGetHealthReport; a missing reportId extra sends 0.
        mPresenter.getHealthReport(mReportId);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Missing int extras default to 0 and a missing isReplied to false, which leaves the
        // advance button visible.
        mReportId = intent.getIntExtra("reportId", 0);
        mStaffName = intent.getStringExtra("name");
        mCompanyId = intent.getIntExtra("companyId", 0);

        mLevel = intent.getIntExtra("level", 0);
        headerUrl = intent.getStringExtra("header");
        isReplied = intent.getBooleanExtra("isReplied", false);
    }

    @Override
    protected void listenInit() {
        super.listenInit();
        // The three values from the intent are passed on unchanged, so HealthAdvanceActivity gets
        // the same report, company and level as this screen.
        btnAdvance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("reportId", mReportId);
                bundle.putInt("companyId", mCompanyId);
                bundle.putInt("level", mLevel);
                Common.toActivity(StaffHealthQAListActivity.this, HealthAdvanceActivity.class, bundle);
            }
        });

    }

    //点进入过去半个月状况
    public void view14Days(View view) {
        if (userId > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("userId", userId);
            Common.toActivity(StaffHealthQAListActivity.this, StaffReportDetailActivity.class, bundle);
        }

    }

    public void viewArchive(View view) {
        if (userId > 0) {
            Bundle bundle = new Bundle();
            // Unlike view14Days, the archive screen receives the id as a string, e.g. 42 becomes
            // "42".
            bundle.putString("userId", userId + "");
            Common.toActivity(StaffHealthQAListActivity.this, ArchiveNewDetailActivity.class, bundle);
        }

    }

    @Override
    public void onGetHealthReport(StaffHealthReportResponse response) {
        List<QuestionBean> list = response.getList();
        StaffHealthReportResponse.InfoBean info = response.getInfo();
        // Stored first so the navigation handlers start working once a report has loaded, even
        // when info or list is null.
        userId = response.getUserInfo().getUserId();
        if (info != null) {
            tvRemark.setText(info.getNote());
        }
        // Each numbered question is followed by its answers in one flat list
        List mingxi = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Titles are prefixed in place with their 1-based position, and each question is
                // followed by its answers: questions A with two answers and B with one give "1.A",
                // its two answers, "2.B" and its answer, five rows in all.
                list.get(i).setTitle((i + 1) + "." + list.get(i).getTitle());
                mingxi.add(list.get(i));
                mingxi.addAll(list.get(i).getAnswers());
            }
        }
        adapter.setNewData(mingxi);
    }
}
