/*
 * Requests an archive detail and passes the response to the ArchiveNewDetailContract view, or
 * shows the server message as a toast on failure.
 */
package com.cyteza.app.modules.custom.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.modules.custom.contract.ArchiveNewDetailContract;
import com.cyteza.app.modules.entity.request.archive.ArchiveDetailGetRequest;
import com.cyteza.app.modules.entity.response.archive.ArchiveDetailResponse;

public class PersonalHealthDetailPresenter extends BasePresenterImpl<ArchiveNewDetailContract.View> implements ArchiveNewDetailContract.Presenter {

    @Override
    public void getArchiveDetail(String archiveId) {
        ArchiveDetailGetRequest request = new ArchiveDetailGetRequest();
        // The parameter is named as an archive id but is sent in the customerId field, so whatever
        // callers pass is what the server receives as the customer id.
        request.customerId = archiveId;

        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArchiveDetailResponse>() {
            @Override
            protected void onSuccess(ArchiveDetailResponse response) {
                hideLoading();
                mView.onGetArchiveDetail(response);
            }

            @Override
            protected void onFailure(int responseCode, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
    }

}
