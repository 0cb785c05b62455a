/*
 * Shows one studio member's profile, received as a serialized "data" extra, and lets the user do
 * four things: view that member's profit over a chosen period, change whether the member shares
 * profit, change the member's role, or remove the member. intentHandle stores the member, then
 * viewInit binds the views and fills them, and every later presenter request uses member.id. The
 * date radio group drives profit loading: each button maps to a day count that is sent to the
 * presenter, and its success callback writes the amount. Removal starts from the title bar's right
 * text, and the screen closes when the presenter reports success.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.RoundImageView;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;
import com.cyteza.app.modules.entity.response.studio.StudioProfitGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.contract.StudioMemberContract;
import com.cyteza.app.modules.workhome.presenter.StudioMemberInfoPresenter;

import java.util.Arrays;
import java.util.List;

public class StudioDoctorInfoActivity extends MVPBaseActivity<StudioMemberContract.View, StudioMemberContract.Presenter, StudioMemberInfoPresenter> implements StudioMemberContract.View,RadioGroup.OnCheckedChangeListener{

    @BindView(R.id.iv_header)
    RoundImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_job_title)
    TextView tvJobTitle;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    @BindView(R.id.tv_personal_profit_amount)
    TextView tvPersonalProfitAmount;
    @BindView(R.id.tv_cur_share_type)
    TextView tvCurShareType;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.tv_cur_permission_type)
    TextView tvCurPermissionType;
    @BindView(R.id.rl_permission)
    RelativeLayout rlPermission;
    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;

    /**
     * The member shown on this screen, set once in intentHandle and read by every view fill and
     * presenter call, so it has to be present before initData runs.
     */
    private StudioMemberEntity member;
    /**
     * Share labels and the ids sent for them are paired by index: picking index 0 sends 2, and
     * index 1 sends 1. initData also treats is_profit==2 as the index-0 label, so both lists must
     * keep this order.
     */
    private List<String> shareTypeList = Arrays.asList("参与分润", "不参与分润");
    private List<Integer> shareTypeIdList = Arrays.asList(2,1);

    /**
     * Role labels paired by index with roleTypedIdList: index 0 sends role id 2, and index 1 sends
     * 3.
     */
    private List<String> roleTypeList = Arrays.asList("管理员", "普通医生");
    private List<Integer> roleTypedIdList = Arrays.asList(2,3);

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_studio_doctor_info);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleTransparentNew(this);
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // Removal only sends the member's id; the screen closes in onRemoveMemberSuccess,
                // not here.
                mPresenter.removeMember(member.id);
            }
        });
        // initData runs after ButterKnife.bind because it writes to the bound views.
        initData();
    }

    private void initData() {
        mTitleBar.setTitle(member.name);
        tvName.setText(member.name);
        tvJobTitle.setText(member.title);
        tvHospital.setText(member.hospital+"  "+member.faculty);
        Glide.with(this).load(member.avatar).into(ivHeader);
        // Only is_profit equal to 2 shows the first share label; any other value, including 1,
        // shows the second.
        tvCurShareType.setText(member.is_profit==2?shareTypeList.get(0):shareTypeList.get(1));
        tvCurPermissionType.setText(member.role_name);

        // The listener is attached before check, so that selecting the today button can reach
        // onCheckedChanged and load the one-day profit for the first display.
        rgDate.setOnCheckedChangeListener(this);
        rgDate.check(R.id.rb_today);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle bundle = intent.getExtras();
        // The extras bundle is read directly, so the launching intent is expected to carry a
        // StudioMemberEntity under the key "data".
        member = (StudioMemberEntity) bundle.getSerializable("data");
    }

    private void getMemberProfit(int day){
        mPresenter.getMemberProfitByDoctorId(member.id,day);
    }

    @Override
    public void onGetMemberProfitInfoSuccess(StudioProfitGetResponse response) {
        // The amount is shown exactly as returned, followed by a currency suffix; no rounding or
        // formatting happens here.
        tvPersonalProfitAmount.setText(response.mine_benefit+"元");
    }

    @Override
    public void onRemoveMemberSuccess() {
        finishActivity();
    }

    @Override
    public void setMemberRoleAndProfitSuccess() {

    }

    @OnClick({ R.id.rl_share, R.id.rl_permission})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_share:
                OptionsPickerView pvOption = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // The label changes at once, before the presenter reports anything, and
                        // options1 indexes both lists; for example, picking index 1 shows the
                        // second label and sends id 1.
                        tvCurShareType.setText(shareTypeList.get(options1));
                        mPresenter.setMemberProfit(member.id,shareTypeIdList.get(options1));
                    }
                }).build();
                pvOption.setPicker(shareTypeList);
                // The picker opens on index 0 whatever the member's current share setting is.
                pvOption.setSelectOptions(0);
                pvOption.show();
                break;
            case R.id.rl_permission:
                OptionsPickerView pvOption1 = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {

                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // As with the share picker, the label updates immediately and options1
                        // selects the role id; for example, index 0 sends 2.
                        tvCurPermissionType.setText(roleTypeList.get(options1));
                        mPresenter.setMemberRole(member.id,roleTypedIdList.get(options1));
                    }
                }).build();
                pvOption1.setPicker(roleTypeList);
                // This picker opens on index 1 regardless of the member's current role.
                pvOption1.setSelectOptions(1);
                pvOption1.show();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // day starts at 1, so an id other than the three known buttons still requests one day; the
        // seven-day button, for example, yields 7 and fetches that range.
        int day=1;
        if (checkedId==R.id.rb_today){
            day=1;
        }else if(checkedId==R.id.rb_nearly_7_days){
            day=7;
        }else if(checkedId==R.id.rb_nearly_30_days){
            day=30;
        }
        getMemberProfit(day);
    }
}
