/*
 * Shows one customer's profile and case-record list, and links to the health archive, health
 * history, medical report and trading-record screens. intentHandle stores the customer id.
 * viewInit inflates and binds the layout, then sets up the title bar and the record list. dataInit
 * sends two presenter requests with that id. The presenter answers through showCustomInfoDetail,
 * which fills the bound text views, and through getPatientArchiveSuccess, which replaces the list
 * data. customId is shared by both requests and the three child screens, and both callbacks need
 * the views bound in viewInit.
 */
package com.cyteza.app.modules.custom.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IMallProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.custom.contract.CustomInfoContract;
import com.cyteza.app.modules.custom.healtharchive.view.HealthInfoActivity;
import com.cyteza.app.modules.custom.healthhistory.view.HealthHistoryHomeActivity;
import com.cyteza.app.modules.custom.healthreport.view.HealthReportListActivity;
import com.cyteza.app.modules.custom.presenter.CustomInfoPresenter;
import com.cyteza.app.modules.entity.response.GetPatientInfoGetResponse;
import com.cyteza.app.modules.entity.response.RecordListGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.record.adapter.RecordAdapter;

import java.util.ArrayList;

/**
 * 用户信息
 */
public class CustomInfoActivity extends MVPBaseActivity<CustomInfoContract.View, CustomInfoContract.Presenter,
        CustomInfoPresenter> implements CustomInfoContract.View {
    @BindView(R2.id.recycler_record)
    RecyclerView recyclerView;//病例档案

    @BindView(R2.id.nameText)
    TextView nameText;
    @BindView(R2.id.genderText)
    TextView genderText;
    @BindView(R2.id.ageText)
    TextView ageText;
    @BindView(R2.id.nationText)
    TextView nationText;
    @BindView(R2.id.relationText)
    TextView relationText;
    @BindView(R2.id.provinceCityText)
    TextView provinceCityText;
    @BindView(R2.id.heightText)
    TextView heightText;
    @BindView(R2.id.weightText)
    TextView weightText;
    @BindView(R2.id.bloodTypeText)
    TextView bloodTypeText;
    @BindView(R2.id.maritalStatusText)
    TextView maritalStatusText;
    @BindView(R2.id.health_information)
    TextView healthInformationText;
    @BindView(R2.id.health_history)
    TextView healthHistoryText;
    @BindView(R2.id.medical_report)
    TextView medicalReportText;

    /**
     * Created in viewInit. getPatientArchiveSuccess replaces its data, and row taps read records
     * back from it by position.
     */
    RecordAdapter recordAdapter;

    String customId;

    /**
     * Opens this screen from the given context through Common.toActivity and adds no extras.
     */
    public static void action(Context mContext) {
        Common.toActivity(mContext, CustomInfoActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // customId is the "customId" extra, or null when the intent has none; every request and
        // child screen on this page uses this value.
        customId = intent.getStringExtra("customId");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set before ButterKnife.bind, because binding looks up every annotated
        // id in the current view tree and would fail on an empty one.
        setContentView(R.layout.activity_custom_info);
        ButterKnife.bind(this);
        TitleBar titleBar = TitleBar.create(this, R.id.titleLayout, "用户信息", true);
        // A plain TextView serves as the right title button, and tapping it opens the
        // trading-record screen through the mall provider.
        TextView textView = new TextView(this);
        textView.setText("交易往来");
        textView.setTextColor(getResources().getColor(R.color.button_bg_color_green_p));
        titleBar.addRightBtn(textView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IMallProvider mallProvider = RouterUtil.COMMON.getMallProvider();
                // The router may return no provider, and then the tap does nothing.
                if (mallProvider != null) {
                    mallProvider.enterTradingRecord(CustomInfoActivity.this);
                }
            }
        });
        ImmersionBarUtils.titleWhite(this);
        recordAdapter = new RecordAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(recordAdapter);
        // The listener comes from the BaseQuickAdapter library and reports the tapped row's
        // adapter and position.
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is cast back to the record type that getPatientArchiveSuccess filled the
                // list with, and its id opens that record's detail screen.
                RecordListGetResponse record = (RecordListGetResponse) adapter.getItem(position);
                ArchiveDetailActivity.action(getContext(), record.id);
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // These are two separate requests for the same customer. The archive request also passes
        // BaseApplication.getUserId_2(). Results return through the two callbacks below in
        // whatever order the presenter delivers them.
        mPresenter.getPatientInfo(customId);
        mPresenter.getPatientArchive(customId, BaseApplication.getUserId_2());
    }

    /**
     * 获取用户信息成功后回调的
     */
    @Override
    public void showCustomInfoDetail(GetPatientInfoGetResponse patientInfo) {
        nameText.setText(patientInfo.name);
        genderText.setText(patientInfo.gender);
        // String.format adds a suffix, so a nation value of "汉" is shown as "汉族".
        nationText.setText(String.format("%s族", patientInfo.nation));
        provinceCityText.setText(patientInfo.province);
        ageText.setText(patientInfo.age);
        heightText.setText(patientInfo.height);
        weightText.setText(patientInfo.weight);
        // Blood type gets a suffix after a space, so "A" shows as "A 型".
        bloodTypeText.setText(String.format("%s 型", patientInfo.bloodType));
        maritalStatusText.setText(patientInfo.maritalStatus);
    }

    /**
     * 获取患者病例档案
     */
    @Override
    public void getPatientArchiveSuccess(ArrayList<RecordListGetResponse> data) {
        // setNewData swaps in the whole list instead of appending, so a repeat request shows only
        // the latest records.
        recordAdapter.setNewData(data);
    }

    @OnClick(value = {R2.id.health_information, R2.id.health_history, R2.id.medical_report})
    public void clickButton(View v) {
        Bundle bundle = new Bundle();
        // Every link carries customId under the same key this screen reads it from, so each child
        // screen opens for the customer shown here.
        bundle.putString("customId", customId);
        int id = v.getId();
        // A view id that matches none of the three branches opens nothing.
        if (id == R.id.health_information) {
            Common.toActivity(this, HealthInfoActivity.class, bundle);
        } else if (id == R.id.health_history) {
            Common.toActivity(this, HealthHistoryHomeActivity.class, bundle);
        } else if (id == R.id.medical_report) {
            Common.toActivity(this, HealthReportListActivity.class, bundle);
        }
    }
}
