/*
 * Shows the patient list and acts on a tapped patient. In normal mode it opens an IM conversation
 * with that patient; with the isShare extra it fills the passed ShareContent with the patient's
 * name, avatar and id and shows the share dialog. viewInit asks the presenter for the list, which
 * comes back through onGetPatientListSuccess. The title bar's right action opens a popup that
 * starts group-chat creation, and a "share_completed" EventBus message closes the screen.
 */
package com.cyteza.app.modules.patient.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.pop.CommonPopupWindow;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.entity.response.patient.PatientListResponse;
import com.cyteza.app.modules.group.view.CreateGroupChatActivity;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.main.R2;
import com.cyteza.app.modules.patient.adapter.PatientManageAdapter;
import com.cyteza.app.modules.patient.contract.PatientManageContract;
import com.cyteza.app.modules.patient.presenter.PatientManagePresenter;
import com.cyteza.app.modules.utils.ShareUtil;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PatientManageActivity extends MVPBaseActivity<PatientManageContract.View, PatientManageContract.Presenter, PatientManagePresenter> implements PatientManageContract.View, View.OnClickListener {
    @BindView(R2.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R2.id.rc)
    RecyclerView mRc;

    private PatientManageAdapter mAdapter;

    /**
     * Rebuilt on every right-title tap by showPop; null until the first tap.
     */
    CommonPopupWindow commonPopupWindow;
    /**
     * False unless the launching intent carries isShare true; it switches the title, hides the
     * right text and changes what an item tap does.
     */
    boolean isShare;
    /**
     * Taken from the intent extras; in share mode, item taps write the target fields into it.
     */
    ShareContent shareContent;

    public static void action(Context context) {
        Common.toActivity(context, PatientManageActivity.class);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // With no extras, isShare stays false and shareContent stays null.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            isShare = bundle.getBoolean("isShare", false);
            shareContent = (ShareContent) bundle.getSerializable("shareContent");
        }
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_patient_manage);
        ImmersionBarUtils.titleWhiteNew(this);
        ButterKnife.bind(this);
        // viewInit reads isShare, so it depends on intentHandle having run first.
        if (isShare) {
            titleBar.setTitle("我的用户");
            titleBar.isShowRightText(false);
        }
        titleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                showPop();
            }
        });

        // Passing false hides the row checkboxes; this screen only uses item taps.
        mAdapter = new PatientManageAdapter(false);
        mRc.setAdapter(mAdapter);
        // The list arrives asynchronously in onGetPatientListSuccess; until then the adapter is
        // empty.
        mPresenter.getPatientGroupList();
    }

    @Override
    protected void listenInit() {
        super.listenInit();
        // mAdapter is created in viewInit, so listenInit must run after it.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PatientListResponse data = (PatientListResponse) adapter.getItem(position);
                if (isShare) {
                    shareContent.shareName = data.name;
                    shareContent.shareHeader = data.avatar;
                    // user_id is turned into text because the share target id is a string.
                    shareContent.shareTargetId = String.valueOf(data.user_id);
                    ShareUtil.showShareContentDialog(getActivity(), ShareUtil.ShareType.USER, shareContent);
                } else {
                    IIMProvider imProvider = RouterUtil.COMMON.getIMProvider();
                    // When the router returns no provider, the tap does nothing.
                    if (imProvider != null) {
                        imProvider.openConversation(getContext(), data.user_id + "", data.name);
                    }
                }
            }
        });
    }

    @Override
    public void onGetPatientListSuccess(List<PatientListResponse> patientList) {
        // Replaces the whole list with the fresh result rather than appending.
        mAdapter.setNewData(patientList);
    }

    private void showPop() {
        commonPopupWindow = new CommonPopupWindow.Builder()
                .setContext(this)
                .setOutSideCancel(true)
                .setheight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setwidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setContentView(R.layout.layout_edit_group_pop)
                .builder();
        // Only the new-group-chat item gets a listener; onClick below handles it.
        commonPopupWindow.getItemView(R.id.tv_new_group_chat).setOnClickListener(this);
        commonPopupWindow.showAsDropDown(titleBar, 0, 0, Gravity.TOP | Gravity.RIGHT);
    }

    private void dismissPop() {
        // Covers a call before any popup was built or after it has already closed.
        if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
            commonPopupWindow.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new_group_chat) {
            Common.toActivity(this, CreateGroupChatActivity.class);
            dismissPop();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMsg(EventBusMsgBean eventBusMsgBean) {
        String msg = eventBusMsgBean.msg;
        // Only "share_completed" is handled; any other message, including "patient_check" from the
        // adapter, is ignored.
        switch (msg) {
            case "share_completed":
                backEvent();
                break;
        }
    }

    @Override
    protected boolean isRegistEventBus() {
        // Needed so this activity's @Subscribe method receives events.
        return true;
    }
}
