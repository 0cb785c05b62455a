/*
 * Screen for adding patients to an existing group: it reads the group id and already-joined user
 * ids from the launching intent, loads all patients, locks and pre-checks those already in the
 * group, and lets the user tick more. The title bar's right text shows how many new patients are
 * ticked, refreshed on each check message, and tapping it joins the new ids with commas and sends
 * them to the presenter. On success it broadcasts an event and closes.
 */
package com.cyteza.app.modules.group.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.pop.CommonPopupWindow;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.group.contract.AddGroupMemberContract;
import com.cyteza.app.modules.group.presenter.AddGroupMemberPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.patient.adapter.PatientManageAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddGroupMemberActivity extends MVPBaseActivity<AddGroupMemberContract.View, AddGroupMemberContract.Presenter, AddGroupMemberPresenter> implements AddGroupMemberContract.View, View.OnClickListener {


    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc)
    RecyclerView mRc;
    CommonPopupWindow commonPopupWindow;
    private PatientManageAdapter mAdapter;
    /**
     * User ids already in the group, as strings; null when the intent carried none, in which case
     * no row is locked.
     */
    private ArrayList<String> joinedIds;
    private String groupId;

    public static void action(Context context) {

        Common.toActivity(context, AddGroupMemberActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // Both values are read from the launching intent's extras, so the launcher must supply
        // them.
        Bundle bundle = intent.getExtras();
        groupId = bundle.getString("groupId");
        joinedIds = bundle.getStringArrayList("hasJoinedUserIds");
    }



    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_add_group_member);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // Only rows that are ticked and still editable are collected, so existing members
                // are not sent again.
                String ids = "";
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PatientListResponse response = mAdapter.getData().get(i);
                    if (response.isChecked&&response.enableCancled) {
                        // A comma follows every id except one in the final row, so when the last
                        // ticked row is not the final row the string ends in a comma that the next
                        // step strips; e.g. rows 7 (ticked) and 9 (unticked) give "7," and then
                        // "7".
                        if (i < mAdapter.getData().size() - 1) {
                            ids = ids + response.user_id + ",";
                        } else {
                            ids = ids + response.user_id;
                        }

                    }
                }
                if (ids.endsWith(",")) {
                    ids = ids.substring(0, ids.length() - 1);
                }
                // With nothing new ticked a toast is shown and no request is made.
                if (ids.isEmpty()) {
                    ToastUtil.show(AddGroupMemberActivity.this, "请选择群成员");
                } else {
                    mPresenter.addMembers(ids,groupId);
                }




            }
        });
        // The adapter starts empty; the patient list arrives asynchronously and is set in
        // onGetPatientListSuccess.
        mAdapter = new PatientManageAdapter(true);
        mRc.setAdapter(mAdapter);
        // Called only after mAdapter exists, since the success callback writes straight into it.
        mPresenter.getPatientList();
    }



    @Override
    public void onClick(View v) {
        v.getId();

    }




    @Override
    public void addMembersSuccess() {
        // Listeners on EventBus get the member-added message before this screen finishes.
        EventBus.getDefault().post(new EventBusMsgBean("add_group_member_success"));
        finishActivity();
    }

    @Override
    public void onGetPatientListSuccess(List<PatientListResponse> list) {
        // With no joined ids the row flags are left as the server returned them.
        if (joinedIds != null) {
            // Each patient's user_id, as a string, is compared with every joined id: a match locks
            // the row as checked and stops the inner loop, while each mismatch resets it to
            // editable and unchecked. E.g. joinedIds ["5","8"] and user_id 8: j=0 sets editable
            // and unchecked, then j=1 matches and sets locked and checked.
            for (int i = 0; i < list.size(); i++) {
                for (int j = 0; j < joinedIds.size(); j++) {
                    if (joinedIds.get(j).equals(String.valueOf(list.get(i).user_id))) {
                        list.get(i).enableCancled = false;
                        list.get(i).isChecked = true;
                        break;
                    }else {
                        list.get(i).enableCancled = true;
                        list.get(i).isChecked = false;
                    }
                }
            }
        }

        mAdapter.setNewData(list);



    }

    /**
     * Runs on the main thread because it changes the title bar text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedChanged(EventBusMsgBean bean){
        switch (bean.msg) {
            case "patient_check":
                int checkedNum = 0;
                // Counts only ticked rows that are still editable, matching what the confirm tap
                // would send; e.g. 2 locked members plus 3 new ticks show a count of 3, and 0
                // shows the plain label.
                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    if (mAdapter.getData().get(i).enableCancled&&mAdapter.getData().get(i).isChecked) {
                        checkedNum = checkedNum + 1;
                    }
                }
                if (checkedNum == 0) {
                    titleBar.setRightText("确定");
                } else {
                    titleBar.setRightText("确定(" + checkedNum + ")");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opts this screen in to EventBus registration, which onCheckedChanged relies on to receive
     * check messages.
     */
    @Override
    protected boolean isRegistEventBus() {
        return true;
    }
}
