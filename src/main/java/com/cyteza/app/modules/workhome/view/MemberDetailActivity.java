/*
 * Shows one member's profile and earnings and lets the user change that member's profit share or
 * remove the member. The member arrives serialized in the launching intent's extras, and
 * intentHandle reads it before viewInit fills the header. dataInit then asks the presenter for
 * today's profit and the current share. Choosing a time range, choosing a share or deleting all go
 * through the presenter. Its results return through the contract callbacks, which update the
 * labels or close the screen.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.entity.response.GetMemberProfitGetResponse;
import com.cyteza.app.modules.entity.response.GetMemberShardProfitGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.contract.MemberDetailContract;
import com.cyteza.app.modules.workhome.presenter.MemberDetailPresenter;

import java.util.ArrayList;

public class MemberDetailActivity extends MVPBaseActivity<MemberDetailContract.View, MemberDetailContract.Presenter, MemberDetailPresenter> implements MemberDetailContract.View {

    /**
     * Set from the intent in intentHandle. viewInit, onClick and dataInit all read it, so it must
     * be present before they run.
     */
    private DoctorInfoGetResponse member;
    @BindView(R.id.today)
    TextView mTvToday;
    @BindView(R.id.nearly_7_days)
    TextView mTvNearly7Days;
    @BindView(R.id.nearly_30_days)
    TextView mTvNearly30Days;
    @BindView(R.id.member_name)
    TextView mTvName;
    @BindView(R.id.member_title)
    TextView mTvTitle;
    @BindView(R.id.member_hospital)
    TextView mTvHospital;
    @BindView(R.id.member_department)
    TextView mTvDepartment;
    @BindView(R.id.member_headIcon)
    RoundImageView mIvHeadIcon;
    @BindView(R.id.member_percent)
    TextView mTvPercent;
    @BindView(R.id.num_patient)
    TextView mTvNumPatient;
    @BindView(R.id.num_service_earnings)
    TextView mTvNumServiceEarnings;
    @BindView(R.id.num_manage_earnings)
    TextView mTvManageEarnings;
    @BindView(R.id.delete_member)
    TextView mTvDeleteMember;

    /**
     * Packs the member into a Bundle under the key that intentHandle reads back.
     */
    public static void action(Context context, DoctorInfoGetResponse member) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("member", member);
        Common.toActivity(context, MemberDetailActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        member = (DoctorInfoGetResponse) intent.getExtras().getSerializable(
                "member");
        
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_member_detail);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, member.name, true);
        mTvName.setText(member.name);
        mTvTitle.setText(member.title);
        mTvHospital.setText(member.hospital);
        mTvDepartment.setText(member.faculty);
        // Today is the range highlighted at start, matching the 1-day profit request that dataInit
        // sends.
        mTvToday.setSelected(true);
        // Hides the delete action when the member's id equals BaseApplication.getUserId_2().
        // member.id must be non-null here, because equals is called on it.
        if (member.id.equals(BaseApplication.getUserId_2())) {
           mTvDeleteMember.setVisibility(View.GONE);
        } else {
            mTvDeleteMember.setVisibility(View.VISIBLE);
        }
        Glide.with(this).load(member.avatar).into(mIvHeadIcon);
        ImmersionBarUtils.titleWhite(this);
    }


    @OnClick({R.id.container_percent, R.id.delete_member, R.id.today, R.id.nearly_7_days, R.id.nearly_30_days})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.container_percent) {
            selectPercent();
        } else if (id == R.id.delete_member) {
            mPresenter.deleteMember(member.id);
        } else if (id == R.id.today) {
            clearState();
            mTvToday.setSelected(true);
            mPresenter.getMemberProfit(member.id, 1);
        } else if (id == R.id.nearly_7_days) {
            clearState();
            mTvNearly7Days.setSelected(true);
            mPresenter.getMemberProfit(member.id, 7);
        } else if (id == R.id.nearly_30_days) {
            clearState();
            mTvNearly30Days.setSelected(true);
            mPresenter.getMemberProfit(member.id, 30);
        }
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        // Requests the 1-day profit and the current share together at start. Their results arrive
        // separately through setMemberProfit and getMemberPercentSuccess.
        mPresenter.getMemberProfit(member.id, 1);
        mPresenter.getMemberShardProfit(member.id);
    }


    /**
     * Offers shares from 45% to 52% in one-point steps. The picker reports the chosen row as
     * options1, which indexes dataList. For example, row 3 is "48%", and stripping the percent
     * sign sends "48" with the member id to the presenter. The list is final so the anonymous
     * listener can read it.
     */
    public void selectPercent() {
        final ArrayList<String> dataList = new ArrayList<>();
        dataList.add("45%");
        dataList.add("46%");
        dataList.add("47%");
        dataList.add("48%");
        dataList.add("49%");
        dataList.add("50%");
        dataList.add("51%");
        dataList.add("52%");
        OptionsPickerView pvOptions = getDefaultPickerBuilder(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = dataList.get(options1);
                mPresenter.setMemberShardProfit(tx.replace("%", ""), member.id);
            }
        })
                .setTitleText("设置分润比例")
                .build();
        pvOptions.setPicker(dataList);
        pvOptions.show();


    }

    /**
     * Shared picker styling: the cancel and submit labels, plus the title, submit, cancel and
     * title-background colors taken from resources. Callers add their own title and then build.
     */
    private OptionsPickerBuilder getDefaultPickerBuilder(OnOptionsSelectListener onOptionsSelectListener) {
        return new OptionsPickerBuilder(this, onOptionsSelectListener).setCancelText("取消").setSubmitText("确定").setTitleColor(getResources().getColor(R.color.black)).setSubmitColor(getResources().getColor(R.color.color_26B679)).setCancelColor(getResources().getColor(R.color.color_666666)).setTitleBgColor(getResources().getColor(R.color.white));
    }

    /**
     * Deselects all three range buttons so the caller can then select exactly one.
     */
    public void clearState() {
        mTvToday.setSelected(false);
        mTvNearly7Days.setSelected(false);
        mTvNearly30Days.setSelected(false);
    }

    @Override
    public void setMemberProfit(GetMemberProfitGetResponse getMemberProfitGetResponse) {
        mTvNumPatient.setText(String.valueOf(getMemberProfitGetResponse.patients_nums));
        mTvNumServiceEarnings.setText(String.valueOf(getMemberProfitGetResponse.service_benefit));
        mTvManageEarnings.setText(String.valueOf(getMemberProfitGetResponse.manage_benefit));
    }

    @Override
    public void memberDeleteSuccess() {
        ToastUtil.show(this, "剔除成员成功");
        this.finish();
    }

    @Override
    public void setMemberPercentSuccess(String profit) {
        ToastUtil.show(this, "设置成功");
        mTvPercent.setText(profit + "%");

    }

    @Override
    public void getMemberPercentSuccess(GetMemberShardProfitGetResponse getMemberShardProfitGetResponse) {
        mTvPercent.setText(getMemberShardProfitGetResponse.shard_profit + "%");
    }
}
