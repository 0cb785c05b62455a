/*
 * Pairs three edit calls with three success callbacks. editAttention takes a whole request object,
 * while editRemark and editSuggest each take a record id plus the new text.
 */
package com.cyteza.app.modules.custom.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.modules.entity.request.EditAttentionPostRequest;

public class EditArchiveContract {

    public interface View extends BaseView {
        void editAttentionSuccess();

        void editSuggestSuccess();

        void editRemarkSuccess();
    }

    public interface Presenter extends BasePresenter<View> {

        void editAttention(EditAttentionPostRequest param);

        void editRemark(String recordId,String remark);

        void editSuggest(String recordId,String suggest);
    }
}
