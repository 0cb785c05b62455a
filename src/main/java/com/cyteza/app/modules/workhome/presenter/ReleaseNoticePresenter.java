/*
 * Publishes a studio notice by putting the given text into an AddStudioNoticePutRequest and
 * sending it asynchronously, with the view's loading indicator shown for the duration of the call.
 */
package com.cyteza.app.modules.workhome.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.studio.AddStudioNoticePutRequest;
import com.cyteza.app.modules.workhome.contract.ReleaseNoticeContract;

public class ReleaseNoticePresenter extends BasePresenterImpl<ReleaseNoticeContract.View> implements ReleaseNoticeContract.Presenter {
    @Override
    public void opDoctorStudioNotice(String content) {
        AddStudioNoticePutRequest request = new AddStudioNoticePutRequest();
        request.content = content;
        mView.showLoading();
        // Both callbacks hide the loading indicator shown just before, so it clears however the
        // request ends. Success only signals releaseNoticeSuccess, with no data passed on, while a
        // failure shows the server message as a toast.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                mView.hideLoading();
                mView.releaseNoticeSuccess();
            }

            @Override
            protected void onFailure(int errCode, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }
}
