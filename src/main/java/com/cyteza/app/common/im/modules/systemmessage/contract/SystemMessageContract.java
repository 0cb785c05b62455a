/*
 * MVP contract of the system message list: refresh says whether a result is the first page or a
 * following one, and hasMore whether further pages remain.
 */
package com.cyteza.app.common.im.modules.systemmessage.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.im.entity.response.SystemMessageGetResponse;

import java.util.ArrayList;

public class SystemMessageContract {
    public interface View extends BaseView {
        void refreshComplete(boolean refresh, boolean hasMore);

        void getRecordSuccess(ArrayList<SystemMessageGetResponse> list, boolean refresh, boolean hasMore);
    }

    public interface Presenter extends BasePresenter<View> {
        /**
         * The flag is true only on the screen's first load, and false for pulls and scrolls.
         */
        void getFirstSystemMessage(boolean showLoading);

        void getNextPageSystemMessage(boolean showLoading);
    }
}
