/*
 * Sets out the calls between the auto-reply list screen and its presenter. The presenter loads a
 * studio's entry list and welcome entry, adds or edits the welcome entry, and deletes entries by
 * id, reporting each success through its matching View method.
 */
package com.cyteza.app.modules.account.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;

import java.util.List;

public class AutoReplyContract {

    public interface View extends BaseView {

        void onGetAutoReplyListSuccess(List<AutoReplyResponse> list);

        void onGetWelcomeDataSuccess(AutoReplyResponse response);

        /**
         * Both addWelcome and editWelcomeData call this, so the view cannot tell which of the two
         * finished.
         */
        void onAddOrEditAutoReplySuccess();

        void onDeleteSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void getAutoReplyList(String studioId);

        void getWelcomeData(String studioId);

        void addWelcome(String content);

        void editWelcomeData(String id, String content);

        void delete(String id);
    }
}
