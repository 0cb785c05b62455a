/*
 * Fetches the VIP groups of the given studio in one asynchronous request, showing the view's
 * loading indicator until it ends and passing the group list or the failure message back to the
 * view.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.entity.request.studio.StudioVipGroupListGetRequest;
import com.cyteza.app.modules.entity.response.studio.StudioVIPGroupEntity;
import com.cyteza.app.modules.workhome.contract.StudioVipGroupListContract;

import java.util.List;

public class StudioVIPGroupListPresenter extends BasePresenterImpl<StudioVipGroupListContract.View> implements StudioVipGroupListContract.Presenter {
    @Override
    public void getVIPGroupList(String studioId) {
        StudioVipGroupListGetRequest request = new StudioVipGroupListGetRequest();
        request.studioId = studioId;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<StudioVIPGroupEntity>>() {
            @Override
            protected void onSuccess(List<StudioVIPGroupEntity> studioVIPGroupEntities) {
                // Both callbacks check mView first, so if it has become null by the time the
                // response arrives, the result is dropped. On failure, the toast is shown before
                // loading is hidden.
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetVIPGroupListSuccess(studioVIPGroupEntities);
                }
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                if (mView != null) {
                    mView.showToast(msg);
                    mView.hideLoading();
                }
            }
        });
    }
}
