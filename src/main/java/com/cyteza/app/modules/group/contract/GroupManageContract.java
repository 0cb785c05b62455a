/*
 * Declares the view and presenter pair for listing the groups the current user has joined, as
 * reported by the messaging provider.
 */
package com.cyteza.app.modules.group.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;
import com.cyteza.app.common.router.provider.common.IIMProvider;

import java.util.List;

public class GroupManageContract {

    public interface View extends BaseView {
        void onGetGroupList(List<IIMProvider.GroupInfo> list);
    }

    public interface Presenter extends BasePresenter<View> {

        void getGroupList();
    }
}
