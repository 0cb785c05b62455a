/*
 * Lets the user pick members of the current studio for a group and hands the picks back over
 * EventBus. dataInit requests the doctor list for the studio id stored in Preferences under
 * "STUDIO_ID". onGetDocListSuccess marks the current user as checked and not uncheckable, and
 * restores the other check states from checkedList. checkedList is only set by an earlier sticky
 * "add_member_checked" message. The selected-count label is kept in step through setSelCount.
 * Tapping tv_create posts the checked items as "add_member" and closes the screen.
 */
package com.cyteza.app.modules.workhome.view;

import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.common.util.Preferences;
import com.cyteza.app.modules.entity.response.DoctorInfoGetResponse;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.workhome.adapter.AddMembersListAdapter;
import com.cyteza.app.modules.workhome.contract.AddStudioGroupMemberListContract;
import com.cyteza.app.modules.workhome.presenter.AddStudioGroupMemberListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddStudioGroupMemberListActivity extends MVPBaseActivity<AddStudioGroupMemberListContract.View, AddStudioGroupMemberListContract.Presenter, AddStudioGroupMemberListPresenter>
    implements AddStudioGroupMemberListContract.View, View.OnClickListener{

  @BindView(R.id.titleBar)
  TitleBarLayout titleBar;
  @BindView(R.id.rc_member)
  RecyclerView rcMember;
  @BindView(R.id.tv_create)
  TextView tvCreate;


  private AddMembersListAdapter memberListAdapter;
  /**
   * Earlier selection received from the sender, matched to the loaded list by id; null until an
   * "add_member_checked" message arrives.
   */
  List<DoctorInfoGetResponse> checkedList;
  @BindView(R.id.tv_sel_count)
  TextView tvSelCount;
  /**
   * Last count shown in the label; onViewClicked uses it to reject a confirm with nothing
   * selected.
   */
  private int mSelCount = 0;

  @Override
  protected void viewInit() {
    super.viewInit();
    setContentView(R.layout.activity_add_studio_group_member_list);
    ImmersionBarUtils.titleWhiteNew(this);
    ButterKnife.bind(this);
  }

  @Override
  protected boolean isRegistEventBus() {
    return true;
  }

  @Override
  protected void dataInit() {
    super.dataInit();
    memberListAdapter = new AddMembersListAdapter();
    rcMember.setAdapter(memberListAdapter);
    // Shows zero in the label before the list has loaded.
    setSelCount(0);
    mPresenter.getStudioDocList(Preferences.getValue("STUDIO_ID"));
  }

  @Override
  public void onGetDocListSuccess(List<DoctorInfoGetResponse> list) {
    // The current user is always counted; any other member is counted only if its matching
    // checkedList entry is checked. For example, with the user, one previously checked member and
    // one new member, count ends at 2.
    int count = 0;
    for (int i = 0; i < list.size(); i++) {
      if (BaseApplication.getUserId_2().equals(list.get(i).id)) {
        count += 1;
        list.get(i).isChecked = true;
        list.get(i).enableCancel = false;
      } else {
        list.get(i).enableCancel = true;
        list.get(i).isChecked = false;
        // With no earlier selection, every member but the current user starts unchecked.
        if (checkedList == null || checkedList.isEmpty()) {
          continue;
        }
        for (int i1 = 0; i1 < checkedList.size(); i1++) {
          if (checkedList.get(i1).id.equals(list.get(i).id)) {
            if (checkedList.get(i1).isChecked) {
              count += 1;
            }
            list.get(i).isChecked = checkedList.get(i1).isChecked;
            // Only the first entry with a matching id is used.
            break;
          }
        }
      }
    }
    setSelCount(count);
    memberListAdapter.setNewData(list);
  }


  @OnClick({R.id.tv_create})
  public void onViewClicked(View view) {
    if (view.getId() == R.id.tv_create) {
      if(mSelCount==0){
        ToastUtils.showShort("请选择要添加的成员");
        return;
      }
      List<DoctorInfoGetResponse> selList = new ArrayList<>();
      for(int i=0;i<memberListAdapter.getData().size();i++){
        if(memberListAdapter.getData().get(i).isChecked){
          selList.add(memberListAdapter.getData().get(i));
        }
      }
      // Guards again on the adapter's actual data, in case mSelCount and the items disagree.
      if (selList.isEmpty()) {
        ToastUtils.showShort("请选择要添加的成员");
        return;
      }
      // The posted list holds the adapter's own item objects, not copies.
      EventBus.getDefault().post(new EventBusMsgBean<>("add_member",selList));
      finish();
    }
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.tv_add_member) {
    }
  }

  /**
   * Sticky delivery means a message posted before this activity registered is still received; MAIN
   * runs it on the UI thread so it can update the label.
   */
  @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
  public void onReceiveMsg(EventBusMsgBean msg) {
    switch (msg.msg) {
      case "add_member_checked":
        // The cast is unchecked, so the sender must post a List of DoctorInfoGetResponse under
        // this key.
        checkedList = (List<DoctorInfoGetResponse>) msg.data;
        break;
      case "member_check":
        // Recounts from the adapter's data instead of adding or subtracting one, so the label
        // matches whatever the items now hold.
        int count = 0;
        for(int i=0;i<memberListAdapter.getData().size();i++){
          if(memberListAdapter.getData().get(i).isChecked){
            count++;
          }
        }
        setSelCount(count);
        break;
      default:
        break;
    }
  }

  /**
   * The only place the label text is set; the number is coloured with color_FD3939 between the
   * fixed prefix and suffix.
   */
  private void setSelCount(int count) {
    mSelCount = count;
    SpannableStringBuilder builder = new SpanUtils()
        .append("已选择 ")
        .append(String.valueOf(count))
        .setForegroundColor(ContextCompat.getColor(this,R.color.color_FD3939))
        .append(" 人")
        .create();
    tvSelCount.setText(builder);
  }
}
