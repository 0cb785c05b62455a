/*
 * Shows the management screen for one doctor studio: its member list, profit figures for a chosen
 * day range and the latest notice. When no studio id is known, it shows an empty view offering to
 * create or join a studio instead. The studio id comes in through the intent and is also saved to
 * preferences, and every onResume calls reFreshData, which asks the presenter for studio info. The
 * presenter answers through the WorkhomeContract.View callbacks; getStudioInfoSuccess stores the
 * info and, when members exist, chains the notice and profit requests. Menu popups, member dialogs
 * and chat buttons read the stored studioInfo and group fields, so they only work fully after
 * those callbacks have run.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.ui.pop.CommonPopupWindow;
import com.cyteza.app.common.ui.pop.PopListAdapter;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.entity.response.studio.DoctorStudioInfoGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioChatGroupResponse;
import com.cyteza.app.modules.entity.response.studio.StudioMemberEntity;
import com.cyteza.app.modules.entity.response.studio.StudioNoticeGetResponse;
import com.cyteza.app.modules.entity.response.studio.StudioProfitGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.qrcodeinfo.view.QrCodeInfoActivity;
import com.cyteza.app.modules.workhome.adapter.StudioManageAdapter;
import com.cyteza.app.modules.workhome.contract.WorkhomeContract;
import com.cyteza.app.modules.workhome.presenter.WorkhomePresenter;

import java.util.Arrays;
import java.util.List;

/**
 * 工作室管理 个人工作室
 */
public class StudioManageActivity extends MVPBaseActivity<WorkhomeContract.View, WorkhomeContract.Presenter, WorkhomePresenter> implements WorkhomeContract.View, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {


    @BindView(R.id.titleBar)
    TitleBarLayout mTitleBar;
    @BindView(R.id.rc)
    RecyclerView mRc;
    @BindView(R.id.rb_today)
    RadioButton rbToday;
    @BindView(R.id.rb_nearly_7_days)
    RadioButton rbNearly7Days;
    @BindView(R.id.rb_nearly_30_days)
    RadioButton rbNearly30Days;
    @BindView(R.id.rg_date)
    RadioGroup rgDate;
    @BindView(R.id.tv_paient)
    TextView tvPaient;
    @BindView(R.id.num_patient)
    TextView numPatient;
    @BindView(R.id.tv_team_earnings)
    TextView tvTeamEarnings;
    @BindView(R.id.num_team_earnings)
    TextView numTeamEarnings;
    @BindView(R.id.tv_manage_earnings)
    TextView tvManageEarnings;
    @BindView(R.id.num_manage_earnings)
    TextView numManageEarnings;
    @BindView(R.id.container_earning)
    LinearLayout containerEarning;
    @BindView(R.id.tv_content)
    TextView tvNoticeContent;
    @BindView(R.id.tv_author)
    TextView tvNoticeAuthor;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.rl_announcement)
    RelativeLayout rlAnnouncement;
    @BindView(R.id.rl_profit)
    RelativeLayout rlProfit;
    @BindView(R.id.tv_profit_title)
    TextView tvProfitTitle;
    @BindView(R.id.tv_member_title)
    TextView tvMemberTitle;
    @BindView(R.id.nearly_7_days)
    TextView nearly7Days;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.nearly_30_days)
    TextView nearly30Days;
    /**
     * Id of the studio being managed, taken from the intent extra "studioId"; null switches the
     * screen to its empty state in reFreshData.
     */
    private String studioId;
    /**
     * Role labels offered in the role popup; showSettingDialog maps the first to role code 2 and
     * the second to 3 by comparing the chosen text, so these strings must match the ones tested
     * there.
     */
    List<String> roleList = Arrays.asList("管理员", "普通成员");
    StudioManageAdapter adapter;
    /**
     * Shared by the manage menu and the role picker; each showing replaces it, so dismissPop
     * closes only the most recently built popup.
     */
    CommonPopupWindow commonPopupWindow;
    /**
     * Last result of getStudioInfoSuccess, possibly null; the QR action, member clicks, date
     * switches and the edit menu read it.
     */
    private DoctorStudioInfoGetResponse studioInfo;
    /**
     * Filled by onGetChatGroupSuccess according to group type: type 2 goes here and type 1 into
     * studioGroup; the studio chat button needs studioGroup to be non-null.
     */
    private StudioChatGroupResponse vipGroup;
    private StudioChatGroupResponse studioGroup;

    /**
     * Starts this screen with the id under the "studioId" key that intentHandle reads back.
     */
    public static void action(Context context, String studioId) {
        Bundle bundle = new Bundle();
        bundle.putString("studioId", studioId);
        Common.toActivity(context, StudioManageActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        studioId = intent.getExtras().getString("studioId");
        if (studioId != null) {
            // The screens opened from here (groups, VIP groups, auto replies) read this key.
            Preferences.saveValue("STUDIO_ID", studioId);
        }

    }

    /**
     * Chooses between the loaded and empty layouts. With an id it shows the bottom bar and title
     * bar actions and requests studio info, whose answer arrives in getStudioInfoSuccess. Without
     * one it hides them and clears the adapter, so only its empty view with the create and join
     * buttons is left.
     */
    public void reFreshData() {
        if (studioId != null) {
            llBottom.setVisibility(View.VISIBLE);
            mPresenter.getStudioInfo(studioId);
            mTitleBar.isShowRightImg(true);
            mTitleBar.isShowRightText(true);
        } else {
            mTitleBar.isShowRightText(false);
            mTitleBar.isShowRightImg(false);
            llBottom.setVisibility(View.GONE);
            adapter.setNewData(null);
            mTitleBar.isShowRightImg(false);
            mTitleBar.isShowRightText(false);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so changes made in screens opened from here show up
        // here.
        reFreshData();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        // The layout must be set and bound before the adapter is attached, since mRc is one of the
        // bound views.
        setContentView(R.layout.activity_workhome);
        ButterKnife.bind(this);
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new StudioManageAdapter();
        mRc.setAdapter(adapter);
        // The empty view's create and join buttons report to this activity's onClick, which
        // handles them alongside the popup items.
        View view = LayoutInflater.from(this).inflate(R.layout.empty_studio, null);
        adapter.setEmptyView(view);
        view.findViewById(R.id.tv_create_studio).setOnClickListener(this);
        view.findViewById(R.id.tv_join_studio).setOnClickListener(this);
    }

    @Override
    protected void listenInit() {
        super.listenInit();
        // Child clicks on a member row, the chat and settings icons, go to onItemChildClick.
        adapter.setOnItemChildClickListener(this);
        mTitleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                // Without loaded studio info there is no QR code to show, so the tap is ignored.
                if (studioInfo == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("avatar", studioInfo.avatar);
                bundle.putString("name", studioInfo.name);
                bundle.putString("qrCodePath", studioInfo.qr_code);
                bundle.putInt("type", 2);
                Common.toActivity(getContext(), QrCodeInfoActivity.class, bundle);
            }
        });
        mTitleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                showManagePop(mTitleBar);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                StudioMemberEntity entity = (StudioMemberEntity) adapter.getItem(position);
                // Role 1 may open any member. Role 2 may open members with role 3, and its own
                // entry, found by comparing the entity id as a string with the current user id.
                // Any other case shows a toast instead; for example, a role 2 viewer tapping
                // another role 2 member is refused.
                if (studioInfo.role == 1 || (studioInfo.role == 2 && (entity.role == 3 || String.valueOf(entity.id).equals(BaseApplication.getUserId_2())))) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("data", entity);
                    Common.toActivity(StudioManageActivity.this, StudioDoctorInfoActivity.class, bundle);
                } else {
                    ToastUtil.show(getActivity(), "权限不足");
                }
            }
        });
        rgDate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each option maps to a day count passed to getStudioProfit: today is 1, seven
                // days is 7 and thirty days is 30; the result comes back in setStudioProfit.
                if (checkedId == R.id.rb_today) {
                    mPresenter.getStudioProfit(studioInfo.id, 1);
                } else if (checkedId == R.id.rb_nearly_7_days) {
                    mPresenter.getStudioProfit(studioInfo.id, 7);
                } else if (checkedId == R.id.rb_nearly_30_days) {
                    mPresenter.getStudioProfit(studioInfo.id, 30);
                }
            }
        });
    }

    @Override
    protected void dataInit() {
        super.dataInit();

    }

    @Override
    public void getStudioInfoSuccess(DoctorStudioInfoGetResponse studioInfo) {
        this.studioInfo = studioInfo;
        if (this.studioInfo != null) {
            // The adapter is told the viewer's role before it gets the rows.
            adapter.setMyRole(studioInfo.role);
            // Notice and profit are only requested when the studio has at least one member; a null
            // or empty list hides the member title, bottom bar and title bar actions.
            if (studioInfo.doctorList != null && !studioInfo.doctorList.isEmpty()) {
                tvMemberTitle.setVisibility(View.VISIBLE);
                adapter.setNewData(studioInfo.doctorList);
                mTitleBar.isShowRightText(true);
                mTitleBar.isShowRightImg(true);
                mPresenter.getDoctorStudioNotice(studioId);
                //先默认是今天
                int days = 1;
                if (rbToday.isChecked()) {
                    days = 1;
                } else if (rbNearly7Days.isChecked()) {
                    days = 7;
                } else if (rbNearly30Days.isChecked()) {
                    days = 30;
                }
                mPresenter.getStudioProfit(studioId, days);
            } else {
                llBottom.setVisibility(View.GONE);
                tvMemberTitle.setVisibility(View.GONE);
                mTitleBar.isShowRightText(false);
                mTitleBar.isShowRightImg(false);
            }
        } else {
            // A null result means no studio could be shown, so everything beyond the list is
            // hidden.
            tvMemberTitle.setVisibility(View.GONE);
            llBottom.setVisibility(View.GONE);
            mTitleBar.isShowRightText(false);
            mTitleBar.isShowRightImg(false);
        }

    }


    @Override
    public void setStudioProfit(StudioProfitGetResponse response) {
        // A null response hides both the profit title and its block; otherwise the three numbers
        // are shown as String.valueOf prints them.
        if (response != null) {
            tvProfitTitle.setVisibility(View.VISIBLE);
            rlProfit.setVisibility(View.VISIBLE);
            numPatient.setText(String.valueOf(response.patients_nums));
            numManageEarnings.setText(String.valueOf(response.mine_benefit));
            numTeamEarnings.setText(String.valueOf(response.team_benefit));
        } else {
            rlProfit.setVisibility(View.GONE);
            tvProfitTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStudioNoticeSuccess(StudioNoticeGetResponse response) {
        // The notice block is always shown; only its content switches.
        rlAnnouncement.setVisibility(View.VISIBLE);
        if (response != null && response.getNotice_info() != null) {
            tvNoticeContent.setText(response.getNotice_info().content);
            // The author line is the doctor name and the update time joined by one space.
            tvNoticeAuthor.setText(response.getNotice_info().doctor_name + " " + response.getNotice_info().updated_at);
            tvNoticeAuthor.setVisibility(View.VISIBLE);
        } else {
            tvNoticeContent.setText("暂无公告");
            // INVISIBLE rather than GONE keeps the author line's space, so the block keeps the
            // same height with or without a notice.
            tvNoticeAuthor.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void applySuccess() {

    }

    @Override
    public void exitStudioSuccess() {
        // Leaving the studio closes this screen after a toast.
        ToastUtil.show(this, "退出成功");
        finish();
    }

    @Override
    public void onGetChatGroupSuccess(List<StudioChatGroupResponse> data) {
        // A null list leaves both groups unchanged; a later entry of the same type replaces an
        // earlier one, and types other than 1 and 2 are ignored.
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).type == 1) {
                    studioGroup = data.get(i);
                } else if (data.get(i).type == 2) {
                    vipGroup = data.get(i);
                }
            }
        }
    }

    @Override
    public void studioDeleteSuccess() {

    }

    @Override
    public void onDisbandStudioSuccess() {
        ToastUtil.show(this, "工作室已成功解散");
        backEvent();
    }

    @Override
    public void onSetMemberRoleAndProfitSuccess(long id) {
        // Reloads the whole studio so the changed member's role shows in the list.
        reFreshData();
    }


    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the chat and settings icons are handled; other child ids fall through.
        switch (view.getId()) {
            case R.id.iv_chat:
                StudioMemberEntity memberEntity = (StudioMemberEntity) adapter.getItem(position);
                IIMProvider provider = RouterUtil.COMMON.getIMProvider();
                // Without an IM provider from the router the tap does nothing.
                if (provider != null) {
                    // The member id is turned into a string to serve as the conversation id.
                    provider.openConversation(this, memberEntity.id + "", memberEntity.name);
                }
                break;
            case R.id.iv_setting:
                StudioMemberEntity memberEntity1 = (StudioMemberEntity) adapter.getItem(position);
                showSettingDialog(memberEntity1.id);
                break;
        }
    }

    /**
     * Builds the role and profit dialog for one member. On OK, the role label in tvRole is turned
     * into a code and sent with a batch flag to setMemberRoleAndProfit, whose success reloads the
     * screen.
     */
    private void showSettingDialog(long id) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_studio_profit_setting, null);
        RadioGroup rgBatch = view.findViewById(R.id.rg_batch);
        RadioButton rbBatch = view.findViewById(R.id.rb_batch);
        RadioButton rbNoBatch = view.findViewById(R.id.rb_no_batch);
        final TextView tvRole = view.findViewById(R.id.tv_role);

        // Tapping the role field opens the role popup, which writes the chosen label back into
        // this view.
        tvRole.setOnClickListener(v -> {
            showRolePop(v);
        });
        // Starts on the no-batch option, so the flag sent is 1 unless the user picks the batch
        // button, which sends 2.
        rgBatch.check(R.id.rb_no_batch);
        ConfirmDialog confirmDialog = ConfirmDialog.newInstance("设置", view);
        confirmDialog.setOkOnClickListener(new BaseDialog.OnClickListener() {
            @Override
            public void onClick(BaseDialog baseDialog) {
                String roleName = tvRole.getText().toString();
                // If the text matches neither label, for example when no role was picked, -1 is
                // sent as the role.
                int role = -1;
                if (roleName.equals("管理员")) {
                    role = 2;
                } else if (roleName.equals("普通成员")) {
                    role = 3;
                }
                mPresenter.setMemberRoleAndProfit(id, role, rbBatch.isChecked() ? 2 : 1);
                baseDialog.dismiss();
            }
        });
        confirmDialog.show(getSupportFragmentManager());
    }

    private void showRolePop(View v) {
        // Replaces any earlier popup reference held in commonPopupWindow.
        commonPopupWindow = new CommonPopupWindow.Builder().setContext(this)
                .setOutSideCancel(true)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.pop_list)
                .builder();
        RecyclerView itemView = (RecyclerView) commonPopupWindow.getItemView(R.id.rc_pop);
        PopListAdapter adapter = new PopListAdapter();
        itemView.setAdapter(adapter);
        adapter.setNewData(roleList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String name = (String) adapter.getItem(position);
                ((TextView) v).setText(name);
                commonPopupWindow.dismiss();
            }
        });
        // Anchored to the role field with no offset.
        commonPopupWindow.showAsDropDown(v, 0, 0, Gravity.TOP | Gravity.LEFT);
    }

    private void showManagePop(View view) {
        commonPopupWindow = new CommonPopupWindow.Builder().setContext(this)
                .setOutSideCancel(true)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.layout_studio_manage_pop)
                .builder();
        // All six menu items report to this activity's onClick.
        commonPopupWindow.getItemView(R.id.tv_edit_studio).setOnClickListener(this);
        commonPopupWindow.getItemView(R.id.tv_notice).setOnClickListener(this);
        commonPopupWindow.getItemView(R.id.tv_studio_apply).setOnClickListener(this);
        commonPopupWindow.getItemView(R.id.tv_studio_log).setOnClickListener(this);
        commonPopupWindow.getItemView(R.id.tv_studio_account).setOnClickListener(this);
        commonPopupWindow.getItemView(R.id.tv_studio_create_group).setOnClickListener(this);

        // Anchored to the title bar and shifted 300 horizontally.
        commonPopupWindow.showAsDropDown(view, 300, 0, Gravity.TOP | Gravity.RIGHT);
    }

    @Override
    public void onClick(View v) {
        // Handles both the manage menu items and the empty view's create and join buttons. Each
        // case opens a screen and then closes the popup if one is showing.
        switch (v.getId()) {
            case R.id.tv_edit_studio:
                Bundle bundle = new Bundle();
                // The create screen receives the loaded studio info under the "data" key.
                bundle.putSerializable("data", studioInfo);
                Common.toActivity(this, CreateStudioActivity.class, bundle);
                dismissPop();
                break;
            //发布公告
            case R.id.tv_notice:
                Common.toActivity(this, ReleaseNoticeActivity.class);
                dismissPop();
                break;
            //工作室申请
            case R.id.tv_studio_apply:
                // The apply list is the one screen here that is given the studio id directly.
                ApplyListActivity.action(this, studioId);
                dismissPop();
                break;
            //操作日志
            case R.id.tv_studio_log:
                StudioLogListActivity.action(this);
                dismissPop();
                break;
            case R.id.tv_studio_account:
                StudioAccountActivity.action(this);
                dismissPop();
                break;
            case R.id.tv_studio_create_group:
                CreateStudioGroupActivity.action(this);
                dismissPop();
                break;
            case R.id.tv_create_studio:
                CreateStudioActivity.action(this);
                dismissPop();
                break;
            case R.id.tv_join_studio:
                JoinWorkHomeActivity.action(this);
                dismissPop();
                break;
        }
    }

    private void dismissPop() {
        // Does nothing when no popup was built or it is already closed.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }


    @OnClick({R.id.btn_vip_chat, R.id.btn_studio_chat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The VIP button opens the group list without using vipGroup. The studio button needs
            // studioGroup from onGetChatGroupSuccess and shows an error toast while it is null.
            case R.id.btn_vip_chat:
                Common.toActivity(this, StudioVipGroupListActivity.class);
                break;
            case R.id.btn_studio_chat:
                if (studioGroup == null) {
                    ToastUtil.show(this, "获取工作室群聊信息失败");
                } else {
                    goToGroupChat(studioGroup);
                }
                break;
        }
    }

    private void goToGroupChat(StudioChatGroupResponse groupResponse) {
        // Opens the group by its groupId and title, and only when an IM provider is available.
        if (groupResponse != null) {
            IIMProvider provider = RouterUtil.COMMON.getIMProvider();
            if (provider != null) {
                provider.openGroupConversation(this, groupResponse.groupId, groupResponse.title);
            }
        }
    }
}
