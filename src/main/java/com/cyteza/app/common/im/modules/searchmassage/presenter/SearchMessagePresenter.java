/*
 * Searches one chat's history: init stores the chat, and each search fetches its messages from the
 * IM SDK, converts them with the UI kit and keeps the matching text messages, in the order the SDK
 * returns them, for the view.
 */
package com.cyteza.app.common.im.modules.searchmassage.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.im.modules.searchmassage.contract.SearchMessageContract;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the chat's text messages that contain a keyword (all of them for an empty one), newest first.
 */
public class SearchMessagePresenter extends BasePresenterImpl<SearchMessageContract.View> implements SearchMessageContract.Presenter {
    /**
     * Set by init; search reads it, so init must come first.
     */
    private ChatInfo chatInfo;

    @Override
    public void init(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    @Override
    public void search(final String keyword) {
        // A count of Integer.MAX_VALUE puts no practical limit on how many messages one search
        // scans.
        TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId())
                .getMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        mView.showToast(desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        List<MessageInfo> found = new ArrayList<>();
                        for (TIMMessage m : messages) {
                            // The second argument tells the converter whether the chat is a group.
                            MessageInfo info = MessageInfoUtil.TIMMessage2MessageInfo(m, chatInfo.getType() == TIMConversationType.Group);
                            // Null results of the converter are skipped; an empty keyword keeps
                            // every text message because contains("") is true, while keyword "ab"
                            // keeps a message reading "cab".
                            if (info != null && info.getMsgType() == MessageInfo.MSG_TYPE_TEXT
                                    && String.valueOf(info.getExtra()).contains(keyword)) {
                                found.add(info);
                            }
                        }
                        mView.showMessageList(found);
                    }
                });
    }
}
