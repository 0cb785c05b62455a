/*
 * Screen for starting a new group chat: it loads patients into a checkable list, takes a group
 * name, and on the title bar's right-text tap validates the name and selection before asking the
 * presenter to create the group on the server. When the server returns the new group id, it opens
 * that conversation through the messaging provider, broadcasts a create event and closes.
 */
package com.cyteza.app.modules.group.view;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.ToastUtil;
import com.cyteza.app.common.ui.pop.CommonPopupWindow;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.group.contract.CreateGroupContract;
import com.cyteza.app.modules.group.presenter.CreateGroupPresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.patient.adapter.PatientManageAdapter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupChatActivity extends MVPBaseActivity<CreateGroupContract.View, CreateGroupContract.Presenter, CreateGroupPresenter> implements CreateGroupContract.View, View.OnClickListener {


    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.rc)
    RecyclerView mRc;
    CommonPopupWindow commonPopupWindow;
    private PatientManageAdapter mAdapter;

    public static void action(Context context) {

        Common.toActivity(context, CreateGroupChatActivity.class);
    }


    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_create_group);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                // Unlike the add-member screen, every ticked row counts here, since this screen
                // locks no rows.
                String ids = "";

                for (int i = 0; i < mAdapter.getData().size(); i++) {
                    PatientListResponse response = mAdapter.getData().get(i);
                    if (response.isChecked) {

                        // The trailing comma rule matches the add-member screen; e.g. ticked ids 3
                        // and 4 in the first two of three rows give "3,4," and then "3,4".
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
                // The name is checked first: fewer than two characters shows a toast even when
                // members are picked, and only a valid name goes on to the empty-selection check.
                if (etName.getText().length()<2) {
                    ToastUtil.show(CreateGroupChatActivity.this, "请输入群名称，最少两个字符");
                }else if (ids.isEmpty()) {
                    ToastUtil.show(CreateGroupChatActivity.this, "请选择群成员");
                } else {
                    // The name is sent without trimming, so spaces count toward the two-character
                    // minimum.
                    mPresenter.createNewGroup(ids,etName.getText().toString());
                }



            }
        });
        mAdapter = new PatientManageAdapter(true);
        mRc.setAdapter(mAdapter);
        mPresenter.getPatientList();
    }


    @Override
    public void onClick(View v) {
        v.getId();

    }


    @Override
    public void onCreateGroupSuccess(String groupId) {
    }

    @Override
    public void onCreateNewGroupSuccess(String groupId,String title) {
        // The provider is looked up per call; without one the conversation is not opened, but the
        // event is still posted and the screen still closes.
        IIMProvider imProvider = RouterUtil.COMMON.getIMProvider();
        if (imProvider != null) {
            imProvider.openGroupConversation(this, groupId,title);
        }

        EventBus.getDefault().post(new EventBusMsgBean("create_group"));

        finishActivity();
    }

    @Override
    public void onGetPatientListSuccess(List<PatientListResponse> list) {
        // The list is shown as returned; no rows are pre-checked or locked here.
        mAdapter.setNewData(list);



    }

    private void createNewGroup(String users, String title) {}


}
