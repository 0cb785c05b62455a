/*
 * Lists the user's chat groups and handles a tap in one of two modes chosen by the launching
 * intent. In share mode the tap writes the group's name, face URL and id into the passed
 * ShareContent and opens a share dialog. Otherwise it opens that group's conversation through the
 * IM provider. The list is requested from the presenter on every resume and comes back through
 * onGetGroupList, and a "share_completed" event-bus message closes the screen.
 */
package com.cyteza.app.modules.group.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.EventBusMsgBean;
import com.cyteza.app.modules.entity.ShareContent;
import com.cyteza.app.modules.group.adapter.GroupListAdapter;
import com.cyteza.app.modules.group.contract.GroupManageContract;
import com.cyteza.app.modules.group.presenter.GroupManagePresenter;
import com.cyteza.app.modules.main.R;
import com.cyteza.app.modules.utils.ShareUtil;
import com.cyteza.app.modules.workhome.view.ReleaseNoticeActivity;
import com.cyteza.app.modules.workhome.view.StudioTradeRecordListActivity;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GroupManageActivity extends MVPBaseActivity<GroupManageContract.View, GroupManageContract.Presenter,
        GroupManagePresenter> implements GroupManageContract.View, View.OnClickListener {


    /**
     * Starts this screen with no extras, so isShare stays false and taps open conversations.
     */
    public static void action(Context context) {
        Common.toActivity(context, GroupManageActivity.class);
    }

    @BindView(R.id.titleBar)
    TitleBarLayout titleBar;
    @BindView(R.id.rc)
    RecyclerView rc;


    GroupListAdapter adapter;
    /**
     * True only when the launching extras carry "isShare"; it switches both the title bar and what
     * an item tap does.
     */
    boolean isShare;
    /**
     * Share payload from the "shareContent" extra; the tap handler writes into this same object
     * before showing the dialog.
     */
    ShareContent shareContent;

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        Bundle bundle = intent.getExtras();
        // Without extras both fields keep their defaults, false and null.
        if (bundle != null) {
            isShare = bundle.getBoolean("isShare", false);
            shareContent = (ShareContent) bundle.getSerializable("shareContent");
        }
    }

    public void reFreshData() {
        mPresenter.getGroupList();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume rather than once means changes made on another screen appear
        // when this one returns to the foreground.
        reFreshData();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.activity_group_manage);
        ButterKnife.bind(this);
        // In share mode the title becomes a fixed string, and the right text, which otherwise
        // opens CreateGroupChatActivity, is hidden.
        if (isShare) {
            titleBar.setTitle("我的群");
            titleBar.isShowRightText(false);
        }
        ImmersionBarUtils.titleWhiteNew(this);
        adapter = new GroupListAdapter();
        rc.setAdapter(adapter);
        titleBar.setOnTitleRightTextClickListener(new TitleBarLayout.OnTitleRightTextClickListener() {
            @Override
            public void onRightTextClick() {
                CreateGroupChatActivity.action(getContext());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The tapped entry is cast to GroupInfo, so the adapter must hold only GroupInfo
                // items.
                IIMProvider.GroupInfo item = (IIMProvider.GroupInfo)adapter.getItem(position);
                if(isShare){
                    shareContent.shareName = item.groupName;
                    shareContent.shareHeader = item.faceUrl;
                    shareContent.shareTargetId = item.groupId;
                    ShareUtil.showShareContentDialog(getActivity(),
                            ShareUtil.ShareType.GROUP,shareContent);
                }else {
                    // The provider is looked up on each tap and may be null, in which case the tap
                    // does nothing.
                    IIMProvider imProvider = RouterUtil.COMMON.getIMProvider();
                    if(imProvider!=null){
                        imProvider.openGroupConversation(GroupManageActivity.this,item.groupId,item.groupName);
                    }
                }
            }
        });


    }

    @Override
    protected void dataInit() {
        super.dataInit();
    }


    @Override
    public void onClick(View view) {
        // Opens one of two record screens depending on the clicked view id; any other id is
        // ignored.
        int id = view.getId();
        if (id == R.id.tv_trade_record) {
            Common.toActivity(this, StudioTradeRecordListActivity.class);
        } else if (id == R.id.tv_dispatch_record) {
            Common.toActivity(this, ReleaseNoticeActivity.class);
        }

    }


    @Override
    public void onGetGroupList(List<IIMProvider.GroupInfo> list) {
        // Replaces the whole list with the presenter's result rather than appending to it.
        adapter.setNewData(list);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEventMsg(EventBusMsgBean eventBusMsgBean) {
        // Only "share_completed" is acted on and other messages are ignored; the annotation makes
        // backEvent run on the main thread.
        switch (eventBusMsgBean.msg) {
            case "share_completed":
                backEvent();
                break;
        }
    }

    @Override
    protected boolean isRegistEventBus() {
        return true;
    }
}
