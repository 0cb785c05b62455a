/*
 * Creates a studio group from a request the caller has already filled in. It shows a loading
 * indicator during the call and, on success, a fixed confirmation toast followed by
 * onCreateSuccess.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.studio.CreateStudioGroupPostRequest;
import com.cyteza.app.modules.workhome.contract.CreateStudioGroupContract;

public class CreateStudioGroupPresenter extends BasePresenterImpl<CreateStudioGroupContract.View> implements CreateStudioGroupContract.Presenter {
    @Override
    public void createGroup(CreateStudioGroupPostRequest request) {
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData data) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast("工作室群创建成功");
                    mView.onCreateSuccess();
                }
            }
            @Override
            protected void onFailure(int code, String message) {
                // On failure only the server message is shown and onCreateSuccess is not called.
                if (mView != null) {
                    mView.showToast(message);
                    mView.hideLoading();
                }
            }
        });
    }
}
