/*
 * MVP contract of the in-chat message search: init gives the presenter the chat, which every later
 * search call reads, and the view gets the matches.
 */
package com.cyteza.app.common.im.modules.searchmassage.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.tencent.qcloud.tim.uikit.modules.chat.model.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.List;

public class SearchMessageContract {
    public interface View extends BaseView {
        void showMessageList(List<MessageInfo> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void init(ChatInfo chatInfo);

        void search(String keyword);
    }
}
