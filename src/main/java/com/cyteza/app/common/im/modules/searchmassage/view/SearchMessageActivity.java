/*
 * Search screen for one conversation's messages. A caller starts it through action with the
 * ChatInfo to search, and intentHandle reads it back from the same bundle key. presenterInit
 * passes that ChatInfo to the presenter before it runs a first search with an empty query. The
 * search button is wired to search through the matching binding class.
 */
package com.cyteza.app.common.im.modules.searchmassage.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cyteza.app.common.basemvp.MVPBaseActivity;
import com.cyteza.app.common.im.R;
import com.cyteza.app.common.im.R2;
import com.cyteza.app.common.im.modules.searchmassage.contract.SearchMessageContract;
import com.cyteza.app.common.im.modules.searchmassage.presenter.SearchMessagePresenter;
import com.cyteza.app.common.util.Common;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class SearchMessageActivity extends MVPBaseActivity<SearchMessageContract.View, SearchMessageContract.Presenter, SearchMessagePresenter> implements SearchMessageContract.View {

    /**
     * Filled by intentHandle and read in presenterInit; it stays null if the activity was started
     * without the chatInfo extra.
     */
    private ChatInfo chatInfo;

    public static void action(Context context, ChatInfo chatInfo) {
        Bundle bundle = new Bundle();
        // The key "chatInfo" must match the one intentHandle reads, and ChatInfo has to be
        // Serializable to travel in the bundle.
        bundle.putSerializable("chatInfo", chatInfo);
        Common.toActivity(context, SearchMessageActivity.class, bundle);
    }

    @Override
    protected void intentHandle(Intent intent) {
        super.intentHandle(intent);
        chatInfo = (ChatInfo) intent.getSerializableExtra("chatInfo");
    }

    @Override
    protected void viewInit() {
        super.viewInit();
        setContentView(R.layout.cmim_activity_search_message);
        // Binding has to follow setContentView, since the required searchBtn lookup fails unless
        // the layout is already inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void presenterInit() {
        super.presenterInit();
        mPresenter.init(chatInfo);
        // The presenter is set up with the conversation first, so this empty-query search runs
        // against that conversation.
        mPresenter.search("");
    }

    @OnClick(R2.id.searchBtn)
    public void search() {
    }

    @Override
    public void showMessageList(List<MessageInfo> list) {
    }
}
