/*
 * Sends a caller-built save request and shows a loading indicator while it runs. On success the
 * view is told the save finished; on failure the server message is shown as a toast.
 */
package com.cyteza.app.modules.custom.healthhistory.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.RequestData;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.custom.healthhistory.contract.HealthHistoryAddCommonContract;

public class HealthHistoryAddCommonPresenter extends BasePresenterImpl<HealthHistoryAddCommonContract.View> implements HealthHistoryAddCommonContract.Presenter {
    @Override
    public void saveData(RequestData data) {
        mView.showLoading();
        HttpManager.asyncRequest(data, new HttpManager.ResultCallback<ResponseData>() {
            // Both outcomes hide the loading indicator first, so it does not stay visible after
            // the request ends.
            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.saveDataSuccess();
            }

            @Override
            protected void onFailure(int code, String message) {
                mView.hideLoading();
                mView.showToast(message);
            }
        });
    }
}
