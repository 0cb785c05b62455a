/*
 * Fetches a customer's archive detail by customerId and passes the response to the view unchanged.
 * The presenter's loading indicator is shown before the request and hidden on both success and
 * failure, and on failure the message is also shown as a toast.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.ArchiveNewDetailContract;
import com.cyteza.app.modules.entity.request.archive.ArchiveDetailGetRequest;
import com.cyteza.app.modules.entity.response.archive.ArchiveDetailResponse;

public class ArchiveNewDetailPresenter extends BasePresenterImpl<ArchiveNewDetailContract.View> implements ArchiveNewDetailContract.Presenter {

    @Override
    public void getArchiveDetail(String customerId) {
        ArchiveDetailGetRequest archiveDetailGetRequest = new ArchiveDetailGetRequest();
        archiveDetailGetRequest.customerId = customerId;
        showLoading();
        HttpManager.asyncRequest(archiveDetailGetRequest, new HttpManager.ResultCallback<ArchiveDetailResponse>() {
            @Override
            protected void onSuccess(ArchiveDetailResponse data) {
                hideLoading();
                mView.onGetArchiveDetail(data);
            }

            @Override
            protected void onFailure(int code, String message) {
                hideLoading();
                showToast(message);
            }
        });
    }
}
