/*
 * Screen for creating a studio group: the user picks a level (V1 to V3), enters a name, an intro,
 * a fee and a promotion rate, and manages a member list. Members are added in
 * AddStudioGroupMemberListActivity: the current list goes out as a sticky EventBus event, and the
 * chosen list comes back as an "add_member" event that replaces the adapter data. Pressing create
 * checks the fields in a fixed order, builds a CreateStudioGroupPostRequest and passes it to the
 * presenter. onCreateSuccess then closes the screen.
 */
package com.cyteza.app.modules.workhome.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.ConfirmDialog;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.request.studio.CreateStudioGroupPostRequest;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.adapter.CreateGroupMemberListAdapter;
import com.cyteza.app.modules.workhome.contract.CreateStudioGroupContract;
import com.cyteza.app.modules.workhome.presenter.CreateStudioGroupPresenter;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener for the member-list footer's add button, which is handled in
 * onClick rather than through the annotated onViewClicked.
 */
public class CreateStudioGroupActivity extends MVPBaseActivity<CreateStudioGroupContract.View, CreateStudioGroupContract.Presenter, CreateStudioGroupPresenter> implements CreateStudioGroupContract.View, View.OnClickListener {

  @BindView(R.id.titleBar)
  TitleBarLayout titleBar;
  @BindView(R.id.tv_group_level)
  TextView tvGroupLevel;
  @BindView(R.id.et_group_intro)
  EditText etGroupIntro;
  @BindView(R.id.et_group_name)
  EditText etGroupName;
  @BindView(R.id.et_vip_fee)
  EditText etVipFee;
  @BindView(R.id.rc_member)
  RecyclerView rcMember;
  @BindView(R.id.tv_create)
  TextView tvCreate;
  @BindView(R.id.et_vip_promote_rate)
  EditText etVipPromoteRate;
  /**
   * Picker options in order; the picker's selected index points into this list, and the texts must
   * match the cases in the grade switch of onViewClicked.
   */
  private List<String> gradeList = Arrays.asList("V1", "V2", "V3");
  private CreateGroupMemberListAdapter memberListAdapter;
  @BindView(R.id.iv_promote_tips)
  ImageView ivPromoteTips;

  /**
   * Starts this screen from any Context.
   */
  public static void action(Context context) {
    Common.toActivity(context, CreateStudioGroupActivity.class);
  }

  /**
   * setContentView has to run before ButterKnife.bind, because the bindings look the views up in
   * the window's content.
   */
  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.activity_create_studio_group);
    ImmersionBarUtils.titleWhiteNew(this);
    ButterKnife.bind(this);
    memberListAdapter = new CreateGroupMemberListAdapter();
    rcMember.setAdapter(memberListAdapter);
    // The footer is inflated without a parent and added to the adapter, so the "add member" button
    // stays as the last row of the member list.
    View footerView = LayoutInflater.from(this).inflate(R.layout.layout_create_group_footer, null);
    footerView.findViewById(R.id.tv_add_member).setOnClickListener(this);
    memberListAdapter.addFooterView(footerView);
    memberListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        DoctorInfoGetResponse item = (DoctorInfoGetResponse) adapter.getItem(position);
        if (view.getId() == R.id.iv_del) {
          // The current user's own entry cannot be removed: if the row's id equals the user id, a
          // toast is shown and the row stays.
          if (BaseApplication.getUserId_2().equals(item.id)) {
            ToastUtils.showShort("不能删除自己");
            return;
          }
          adapter.remove(position);
        }
      }
    });
  }

  @Override
  protected void dataInit() {
    super.dataInit();

  }

  /**
   * Called after the presenter's create request succeeds; closes the screen.
   */
  @Override
  public void onCreateSuccess() {
    finishActivity();
  }

  @OnClick({R.id.tv_group_level, R.id.tv_create, R.id.iv_tips, R.id.iv_promote_tips})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_group_level:
        showGradePicker();
        break;
      case R.id.tv_create:
        // The checks run in order, and the first failing one shows its toast and stops the
        // request, so at most one message appears per tap.
        if (TextUtils.isEmpty(tvGroupLevel.getText())) {
          ToastUtils.showShort("请选择群等级");
          return;
        }
        if (TextUtils.isEmpty(etGroupName.getText())) {
          ToastUtils.showShort("请输入群名称");
          return;
        }
        // The length counts characters: a one-character name is rejected and "AB" is accepted; the
        // intro needs at least 5.
        if (etGroupName.getText().length() < 2) {
          ToastUtils.showShort("群名称不少于2个字");
          return;
        }
        if (TextUtils.isEmpty(etGroupIntro.getText())) {
          ToastUtils.showShort("请输入群介绍");
          return;
        }
        if (etGroupIntro.getText().length() < 5) {
          ToastUtils.showShort("群介绍不少于5个字");
          return;
        }

        if (TextUtils.isEmpty(etVipFee.getText())) {
          ToastUtils.showShort("请输入群费用");
          return;
        }
        if (TextUtils.isEmpty(etVipPromoteRate.getText())) {
          ToastUtils.showShort("请输入群费用推广比例");
          return;
        }
        // The rate field must hold an integer between 5 and 50 inclusive, so 4 and 51 are rejected
        // and 5 and 50 pass.
        int promoteRate = Integer.parseInt(etVipPromoteRate.getText().toString());
        if (promoteRate < 5 || promoteRate > 50) {
          ToastUtils.showShort("群费用推广比例在5%-50%之间");
          return;
        }
        // Maps the level text to a number, e.g. "V2" gives 2; text that matches no case keeps the
        // default of 1.
        int grade = 1;
        switch (tvGroupLevel.getText().toString()) {
          case "V1":
            grade = 1;
            break;
          case "V2":
            grade = 2;
            break;
          case "V3":
            grade = 3;
            break;
        }
        CreateStudioGroupPostRequest createStudioGroupPostRequest = new CreateStudioGroupPostRequest();
        createStudioGroupPostRequest.grade = grade;
        createStudioGroupPostRequest.name = etGroupName.getText().toString();
        createStudioGroupPostRequest.intro = etGroupIntro.getText().toString();
        createStudioGroupPostRequest.fee = etVipFee.getText().toString();
        createStudioGroupPostRequest.fee_distribution = etVipPromoteRate.getText().toString();
        // Builds a comma-separated id list, e.g. ids 12 and 34 give "12,34," and the trailing
        // comma is cut to "12,34". With no members, the members field is left unset.
        if (!memberListAdapter.getData().isEmpty()) {
          String members = "";
          for (int i = 0; i < memberListAdapter.getData().size(); i++) {
            DoctorInfoGetResponse member = memberListAdapter.getData().get(i);
            members += member.id + ",";
          }
          if (members.length() > 0) {
            members = members.substring(0, members.length() - 1);
            createStudioGroupPostRequest.members = members;
          }
        }

        mPresenter.createGroup(createStudioGroupPostRequest);
        break;
      case R.id.iv_tips:
        // Explains the levels; clearing the cancel text after show leaves the dialog with only its
        // confirm action, and the same is done for the promotion tip below.
        ConfirmDialog instance = ConfirmDialog.newInstance("提示", "群等级是方便管理员对群进行分类管理，从V1到V3分别为初级管理群、中级管理群和高级管理群。V3管理群成员将拥有V2、V1管理群成员的权限，V2管理群成员将拥有V1管理群成员的权限。请您在建群时，根据实际工作的需要创建相应等级的工作室群");
        instance.show(getSupportFragmentManager());
        instance.setCancelText("");
        break;
      case R.id.iv_promote_tips:
        ConfirmDialog promoteTipsDialog = ConfirmDialog.newInstance("提示", "推广费指您拿出一定比例的费用（推广费=群一年费用*群推广费用比例）作为推广费，推广人员推广您的群，用户在形成购买后，推广人员将获得这部分推广费。");
        promoteTipsDialog.show(getSupportFragmentManager());
        promoteTipsDialog.setCancelText("");
        break;
    }
  }

  /**
   * options1 is the chosen index into gradeList, and the picker opens on index 0 ("V1"); options2
   * and options3 are not used.
   */
  private void showGradePicker() {
    // 条件选择器
    OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
      @Override
      public void onOptionsSelect(int options1, int options2, int options3, View v) {
        tvGroupLevel.setText(gradeList.get(options1));
      }
    }).build();

    pvOptions.setPicker(gradeList);
    pvOptions.setSelectOptions(0);
    pvOptions.show();
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_add_member) {
      // Posted as sticky, so the current members stay available to a subscriber that registers
      // after this call, such as the member picker opened on the next line.
      EventBus.getDefault().postSticky(new EventBusMsgBean("add_member_checked", memberListAdapter.getData()));
      Common.toActivity(this, AddStudioGroupMemberListActivity.class);
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ButterKnife.bind(this);
  }

  @Override
  protected boolean isRegistEventBus() {
    return true;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onReceiveMsg(EventBusMsgBean value) {
    switch (value.msg) {
      case "add_member":
        // Replaces the whole member list with the picker's result instead of merging, so members
        // missing from the result are dropped. The data must be a List of DoctorInfoGetResponse.
        memberListAdapter.setNewData((List<DoctorInfoGetResponse>) value.data);
        break;
    }
  }
}
