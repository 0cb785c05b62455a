/*
 * Sets out the calls between a question-and-answer edit screen and its presenter. The presenter
 * loads one entry by id, creates a new entry, or updates an existing one. Creating and updating
 * both report back through onAddOrEditAutoReplySuccess.
 */
package com.cyteza.app.modules.account.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;

public class EditAutoReplyContract {

    public interface View extends BaseView {

        void onAddOrEditAutoReplySuccess();

        void onGetAutoReplyDetailSuccess(AutoReplyResponse response);
    }

    public interface Presenter extends BasePresenter<View> {

        void addAutoReply(String question, String answer);

        void editAutoReply(String id, String question, String answer);

        void getAutoReplyDetail(String id);
    }
}
