/*
 * Shows one chat conversation through the TIM ChatLayout, with a title bar, an archive picker
 * dialog and a new-archive tip driven by ChatPresenter. The launch extras carry a ChatInfo and,
 * optionally, an archive id. intentHandle reads them, and viewInit needs that chatInfo to build
 * the title bar and chat layout. dataInit records the peer id in the static CURRENT_CHAT_ID and,
 * after a short delay, sends the archive message once. The archive dialog is built only when the
 * first page of archives arrives; later pages load through the dialog's load-more callback.
 * CURRENT_CHAT_ID is cleared on back and on destroy.
 */
package com.cyteza.app.common.im.modules.chat.view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cyteza.app.common.AppConfig;
import com.cyteza.app.common.base.BaseApplication;
import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.R2;
import com.cyteza.app.common.im.entity.response.IllnessArchivesGetResponse;
import com.cyteza.app.common.im.helper.ChatLayoutHelper;
import com.cyteza.app.common.im.modules.chat.adapter.ArchiveListAdapter;
import com.cyteza.app.common.im.modules.chat.contract.ChatContract;
import com.cyteza.app.common.im.modules.chat.presenter.ChatPresenter;
import com.cyteza.app.common.im.modules.profile.view.ChatSettingActivity;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.patient.IPatientMainProvider;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.TitleBarLayout;
import com.cyteza.app.common.ui.dialog.BaseDialog;
import com.cyteza.app.common.ui.dialog.CustomDialog;
import com.cyteza.app.common.ui.dialog.ViewHolder;
import com.cyteza.app.common.util.Common;
import com.cyteza.app.common.util.StringUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.widget.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.group.info.GroupInfoActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends MVPBaseActivity<ChatContract.View, ChatContract.Presenter, ChatPresenter> implements ChatContract.View{

    /**
     * This is static, so it is visible outside this activity. It holds the id of the open
     * conversation: dataInit sets it, and backEvent and onDestroy set it back to null. Archive
     * requests and the profile lookup use it as the peer id.
     */
    public static String CURRENT_CHAT_ID;

    @BindView(R2.id.chat_layout)
    ChatLayout chatLayout;
    private TitleBarLayout titleBar;
    private ChatInfo chatInfo;
    private View newTipsView;
    private String archiveId;//传入档案id发送到聊天界面

    /**
     * This overload adds the "ARCHIVE_ID" extra. The overload below leaves it out, so intentHandle
     * then reads null and no archive message is sent.
     */
    public static void action(Context context, ChatInfo chatInfo, String archiveId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        bundle.putString("ARCHIVE_ID", archiveId);
        Common.toActivity(context, ChatActivity.class, bundle);
    }

    public static void action(Context context, ChatInfo chatInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("chatInfo", chatInfo);
        Common.toActivity(context, ChatActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        // These keys must match the ones that the action overloads put into the bundle.
        chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
        archiveId = intent.getStringExtra("ARCHIVE_ID");

    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The title and chat layout are rebuilt, and dataInit reruns, which resets CURRENT_CHAT_ID
        // and repeats the delayed archive check.
        super.onNewIntent(intent);
        titleBar.setTitle(chatInfo.getChatName());
        initChatLayout();
        dataInit();
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmim_activity_chat);
        // Binding has to follow setContentView so that chat_layout exists before initChatLayout
        // uses chatLayout.
        ButterKnife.bind(this);
        initTitlebar();
        initChatLayout();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        FileUtil.initPath();
        CURRENT_CHAT_ID = chatInfo.getId();
        // The archive message is sent 500 ms later rather than at once. Setting archiveId to null
        // afterwards ensures a later dataInit run, such as one from onNewIntent, does not send it
        // again.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (StringUtils.isNotEmpty(archiveId)) {
                    ChatLayoutHelper.sendArchiveDoneMsg(chatLayout, archiveId);
                    archiveId = null;
                }
            }
        }, 500);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This looks up the profiles of the current user and the chat peer, and the result is only
        // logged.
        List<String> users = new ArrayList<String>();
        users.add(BaseApplication.getUserId_2());
        users.add(CURRENT_CHAT_ID);
        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int code, String msg) {
                Log.e("ChatActivity", "getUsersProfile fail" + code + msg);
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {

                for (TIMUserProfile data : timUserProfiles) {
                    Log.e("ChatActivit ", "getUsersProfile " + data.getNickName() + "--" + data.getFaceUrl());
                }
            }
        });
        // Only the patient app asks for the red point, and the answer arrives in showNewTips.
        if(AppConfig.isPatientApp()){
            mPresenter.getCustomerArchiveRedPoint();
        }
    }

    private void initTitlebar() {
        //初始化自定义标题栏
        titleBar = findViewById(R.id.titleBar);
        titleBar.setTitle(chatInfo.getChatName());
        titleBar.setOnTitleRightClickListener(new TitleBarLayout.OnTitleRightClickListener() {
            @Override
            public void onRightClick() {
                // Group chats open group info keyed by "group_id", and any other conversation type
                // opens the chat settings screen.
                if (chatInfo.getType() == TIMConversationType.Group) {
                    Intent intent = new Intent(getContext(), GroupInfoActivity.class);
                    intent.putExtra("group_id", chatInfo.getId());
                    getContext().startActivity(intent);
                } else {
                    ChatSettingActivity.action(getContext(), chatInfo);
                }
            }
        });
        ImmersionBarUtils.titleWhiteNoInitNew(this).keyboardEnable(true).init();
    }

    /**
     * This is called from both viewInit and onNewIntent. The layout is set to defaults and
     * customised before setChatInfo loads the messages.
     */
    private void initChatLayout() {
        //初始化ChatLayout
        chatLayout.initDefault();
        //自定义chatLayout视图，可具体查看ChatLayoutHelper代码
        ChatLayoutHelper.customizeChatLayout(getContext(), chatLayout);
        //传入ChatInfo用户数据，加载相关聊天消息
        chatLayout.setChatInfo(chatInfo);
        //消息长按弹出菜单
        chatLayout.getMessageLayout().setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                //位置需减1
                chatLayout.getMessageLayout().showItemPopMenu(position - 1, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {

            }
        });

        chatLayout.setGroupNameChangeListener(new ChatLayout.GroupNameChangeListener() {

            @Override
            public void onGroupNameChanged(String str) {
                titleBar.setTitle(str);
            }
        });
    }

    /**
     * archiveDialog and refreshLayout are non-null only while the dialog is showing, because
     * onDismiss sets them to null. getArchiveListSuccess relies on that to decide whether to build
     * a new dialog, and refreshComplete relies on it to skip updates.
     */
    BaseDialog archiveDialog;
    ArchiveListAdapter archiveListAdapter;
    RefreshLayout refreshLayout;

    private void showArchiveDialog() {
        // A fresh adapter is made each time the dialog is built, so the new dialog starts empty
        // until the first page is set into it.
        archiveListAdapter = new ArchiveListAdapter();
        archiveDialog = CustomDialog.newInstance(R.layout.cmim_dialog_archive_list)
                .setConvertListener(new CustomDialog.ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseDialog dialog) {
                        holder.setOnClickListener(R.id.cancelText, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        // refreshLayout is assigned only when convertView runs. That is why
                        // getArchiveListSuccess forces pending fragment transactions before using
                        // it.
                        refreshLayout = holder.getView(R.id.refreshLayout);
                        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        recyclerView.setAdapter(archiveListAdapter);
                        archiveListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                // Dismissing clears archiveDialog and refreshLayout but not
                                // archiveListAdapter, so getItem still works right after
                                // dismiss().
                                archiveDialog.dismiss();
                                String archiveId = archiveListAdapter.getItem(position).id;
                                // In the patient app the archive detail opens with a callback that
                                // sends the chosen archive into this chat. In the doctor app only
                                // the detail screen opens.
                                if (AppConfig.isPatientApp()) {
                                    RouterUtil.PATIENT.getPatientMainProvider().openArchiveDetail(getContext(), archiveId, CURRENT_CHAT_ID, new IPatientMainProvider.OpenArchiveDetailCallback() {
                                        @Override
                                        public void sendArchiveMessage(String archiveId) {
                                            ChatLayoutHelper.sendArchiveDoneMsg(chatLayout, archiveId);
                                        }
                                    });
                                } else if (AppConfig.isDoctorApp()) {
                                    RouterUtil.DOCTOR.getDOCMainProvider().enterArchivedDetail(getContext(), archiveId);
                                }
                            }
                        });

                        // Pull-to-refresh is off and only load-more is enabled. Each load-more
                        // asks the presenter for the page after the stored pagination.
                        refreshLayout.setEnableRefresh(false);
                        refreshLayout.setEnableAutoLoadMore(true);
                        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                            @Override
                            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                                mPresenter.getNextPageArchiveList(BaseApplication.getUserId_2(), CURRENT_CHAT_ID);
                            }
                        });
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        archiveDialog = null;
                        refreshLayout = null;
                    }
                })
                .setShowBottom(true)
                .show(getSupportFragmentManager());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This registration pairs with the unregister call in onDestroy and enables the
        // refreshChat subscriber.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatLayout.exitChat();
        // The static id is cleared so that code reading it after this screen is gone sees null
        // rather than a stale peer.
        CURRENT_CHAT_ID = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChat(String keyCode) {
        if ("refreshChat".equals(keyCode)) {
            chatLayout.setChatInfo(chatInfo);
        }
    }


    @Override
    public void refreshComplete(boolean refresh, boolean hasMore) {
        // If the dialog has been dismissed there is nothing to finish, so results that arrive late
        // are ignored.
        if (refreshLayout == null) {
            return;
        }
        if (refresh) {
            // The arguments are a 100 ms delay, success, and noMoreData set to !hasMore. For
            // example, hasMore false marks the list as fully loaded, so load-more stops firing.
            refreshLayout.finishRefresh(100, true, !hasMore);
        } else {
            refreshLayout.finishLoadMore(100, true, !hasMore);
        }
    }

    @Override
    public void getArchiveListSuccess(ArrayList<IllnessArchivesGetResponse> list, boolean refresh, boolean hasMore) {
        if (archiveDialog == null) {
            showArchiveDialog();
            // The dialog's views (adapter, refreshLayout) exist once the show has been carried out.
            getSupportFragmentManager().executePendingTransactions();
        }
        // A refresh, which is the first page, replaces the adapter's data, and any later page is
        // appended.
        if (refresh) {
            archiveListAdapter.setNewData(list);
        } else {
            archiveListAdapter.addData(list);
        }
        refreshComplete(refresh, hasMore);
    }

    /** The archive picker: its first page, then the dialog (getArchiveListSuccess). */
    public void openArchiveList() {
        mPresenter.getFirstPageArchiveList(BaseApplication.getUserId_2(), CURRENT_CHAT_ID);
    }

    @Override
    public void showNewTips(boolean status) {
        if (newTipsView != null) {
            // true shows the tip and false removes it from layout with GONE. Nothing happens while
            // newTipsView is null.
            newTipsView.setVisibility(status?View.VISIBLE:View.GONE);
        }
    }

    @Override
    protected boolean hideInputWhenTouchOtherView() {
        return false;
    }

    @Override
    public void backEvent() {
        // The keyboard is hidden and the static chat id cleared before the base class handles the
        // back action.
        chatLayout.getInputLayout().hideSoftInput();
        CURRENT_CHAT_ID = null;
        super.backEvent();
    }

}
