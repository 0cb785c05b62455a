/*
 * Sets out the feedback calls. The presenter fetches the selectable feedback types and commits a
 * chosen type id with contact and description text. The view receives the type list and a bare
 * commit confirmation.
 */
package com.cyteza.app.modules.account.setting.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.response.setting.FeedbackTypeResponse;

import java.util.List;

public class FeedbackContract {

    public interface View extends BaseView {
        void onCommitSuccess();

        void onGetType(List<FeedbackTypeResponse> list);
    }

    public interface Presenter extends BasePresenter<View> {
        void getType();

        void commit(int typeId, String contact, String description);
    }
}
