/*
 * Declares the MVP pair for the chat screen, in which the presenter adds nothing to BasePresenter.
 */
package com.cyteza.app.common.im.modules.chat.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.im.entity.response.IllnessArchivesGetResponse;

import java.util.ArrayList;

public class ChatContract {
    public interface Presenter extends BasePresenter<View> {
    }

    public interface View extends BaseView {
        /**
         * The list holds one page of archives. refresh is true when it should replace the shown
         * list, and hasMore tells whether a further page exists.
         */
        void getArchiveListSuccess(ArrayList<IllnessArchivesGetResponse> list,boolean refresh, boolean hasMore);

        void refreshComplete(boolean refresh, boolean hasMore);

        void showNewTips(boolean status);
    }
}
