/*
 * Shows the instant-messaging conversation list and opens a chat when a row is tapped. viewInit
 * builds the list layout, its adapter, a header row and a swipe-to-delete menu, and then dataInit
 * asks the presenter to load conversations. The presenter hands back a ConversationProvider
 * through loadConversationSuccess, and that provider becomes the adapter's data source. A tapped
 * row is turned into a ChatInfo for the chat screen, and the delete action goes back to the
 * presenter with the row position and item. The activity also listens on the default EventBus for
 * the string "refreshConversation" and redraws the list when it arrives.
 */
package com.cyteza.app.common.im.modules.conversation.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.im.IMApplication;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.R2;
import com.cyteza.app.common.im.modules.chat.view.ChatActivity;
import com.cyteza.app.common.im.modules.conversation.contract.ConversationContract;
import com.cyteza.app.common.im.modules.conversation.presenter.ConversationPresenter;
import com.cyteza.app.common.im.modules.systemmessage.view.SystemMessageActivity;
import com.cyteza.app.common.ui.ImmersionBarUtils;
import com.cyteza.app.common.ui.navigationbar.TitleBar;
import com.cyteza.app.common.util.Common;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.adapter.ConversationListAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.interfaces.IConversationAdapter;
import com.tencent.qcloud.tim.uikit.modules.conversation.manager.ConversationProvider;
import com.tencent.qcloud.tim.uikit.modules.conversation.widget.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.utils.FileUtil;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 会话列表
 */
public class ConversationActivity extends MVPBaseActivity<ConversationContract.View, ConversationContract.Presenter, ConversationPresenter> implements ConversationContract.View {

    /**
     * Bound by ButterKnife.bind in viewInit and null before that call, so initConversationList
     * must run only after binding.
     */
    @BindView(R2.id.conversationList)
    ConversationListLayout mConversationList;
    /**
     * Created in initConversationList and shared by the delete-menu listener and
     * loadConversationSuccess; it has no data provider until the presenter reports a successful
     * load.
     */
    IConversationAdapter conversationAdapter;

    /**
     * Static entry point other screens use to open the list; it passes no extras.
     */
    public static void action(Context context) {
        Common.toActivity(context, ConversationActivity.class);
    }

    /**
     * Order matters here: the layout must be set before ButterKnife.bind, and binding must finish
     * before initConversationList touches mConversationList.
     */
    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmim_activity_conversation);
        ButterKnife.bind(this);
        TitleBar.create(this, R.id.titleLayout, "", true);
        ImmersionBarUtils.titleWhite(this);
        initConversationList();
    }

    @Override
    protected void dataInit() {
        super.dataInit();
        FileUtil.initPath();
        // The list is filled only when the presenter later calls loadConversationSuccess with a
        // provider.
        mPresenter.loadConversation();
    }

    private void initConversationList() {
        conversationAdapter = new ConversationListAdapter();
        // Each row gets one right-side red delete item, 100 dp wide converted to pixels by
        // Common.dip2px, with the full row height.
        mConversationList.setSwipeMenuCreator((leftMenu, rightMenu, viewType) -> {
            SwipeMenuItem deleteItem = new SwipeMenuItem(getContext());
            deleteItem.setText("删除").setTextColor(getResources().getColor(R.color.white))
                    .setWidth(Common.dip2px(getContext(), 100)).setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setBackgroundColor(Color.RED);
            rightMenu.addMenuItem(deleteItem);
        });
        // Closes the open swipe menu first, then passes the position and the adapter item at that
        // position to the presenter, which performs the removal.
        mConversationList.setOnItemMenuClickListener((menuBridge, position) -> {
            menuBridge.closeMenu();
            mPresenter.deleteConversation(position, conversationAdapter.getItem(position));
        });

        // The header is added before setAdapter and holds the system-message entry; tapping it
        // opens SystemMessageActivity.
        View headView = getLayoutInflater().inflate(R.layout.conversation_head_view, null);
        LinearLayout systemMessage = headView.findViewById(R.id.system_message);
        LinearLayout archiveMessage = headView.findViewById(R.id.archive_message);
        systemMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Common.toActivity(ConversationActivity.this, SystemMessageActivity.class);
            }
        });
        mConversationList.addHeaderView(headView);

        mConversationList.setAdapter(conversationAdapter);
        // Maps the tapped conversation to a ChatInfo: group conversations get the Group type and
        // all others get C2C, and the id, title and pinned state are copied before ChatActivity is
        // opened.
        mConversationList.setOnItemClickListener((view, position, conversationInfo) -> {
            ChatInfo chatInfo = new ChatInfo();
            chatInfo.setType(conversationInfo.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C);
            chatInfo.setId(conversationInfo.getId());
            chatInfo.setChatName(conversationInfo.getTitle());
            chatInfo.setTopChat(conversationInfo.isTop());
            ChatActivity.action(getContext(), chatInfo);
        });
        // 开启会话列表圆头像风格
        mConversationList.getListLayout().enableItemRoundIcon(true);
    }

    @Override
    public void loadConversationSuccess(ConversationProvider provider) {
        // The adapter renders whatever items the presenter's provider holds from this point on.
        conversationAdapter.setDataProvider(provider);
    }


    /**
     * Registers with EventBus here and unregisters in onDestroy, so the subscriber stays active
     * for the activity's lifetime; without the unregister the bus would keep a reference to a
     * destroyed activity.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        // Asks the application object to refresh the archive status each time this screen is
        // created.
        IMApplication.getInstance().refreshArchiveStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread because it touches the adapter; any other string posted on the
     * bus is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshConversation(String data) {
        if ("refreshConversation".equals(data)) {
            conversationAdapter.notifyDataSetChanged();
        }
    }
}
