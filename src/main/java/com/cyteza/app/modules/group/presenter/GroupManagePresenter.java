/*
 * Fetches the joined group list from the messaging provider found through the router and hands the
 * list, or a failure message, to the view.
 */
package com.cyteza.app.modules.group.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.router.RouterUtil;
import com.cyteza.app.common.router.provider.common.IIMProvider;
import com.cyteza.app.modules.group.contract.GroupManageContract;

import java.util.List;

public class GroupManagePresenter extends BasePresenterImpl<GroupManageContract.View> implements GroupManageContract.Presenter {

    @Override
    public void getGroupList() {
        IIMProvider imProvider = RouterUtil.COMMON.getIMProvider();
        // If the router returns no provider, getGroupList returns without calling the view, so the
        // screen keeps whatever it already shows.
        if (imProvider != null) {
            imProvider.getJoinedGroupList(new IIMProvider.LoadGroupListCallback() {
                @Override
                public void onSuccess(List<IIMProvider.GroupInfo> data) {
                    mView.onGetGroupList(data);
                }

                @Override
                public void fail(String msg) {
                    mView.showToast(msg);
                }
            });
        }
    }
}
