/*
 * Loads and deletes the current user's moments over HTTP and relays each outcome to the view. Both
 * methods show a loading state before the asynchronous request. Every callback first checks that
 * mView is not null, then hides the loading state. It either passes the result on or shows the
 * server's error message as a toast.
 */
package com.cyteza.app.modules.circle.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.circle.contract.MyMomentsListContract;
import com.cyteza.app.modules.entity.request.circle.MomentsDelPostRequest;
import com.cyteza.app.modules.entity.request.circle.MyMomentsListGetRequest;
import com.cyteza.app.modules.entity.response.circle.MomentsResponse;

import java.util.List;

public class MyMomentsListPresenter extends BasePresenterImpl<MyMomentsListContract.View> implements MyMomentsListContract.Presenter {


    @Override
    public void getMomentsList() {
        // No fields are set on this request; it is sent as created.
        MyMomentsListGetRequest myMomentsListGetRequest = new MyMomentsListGetRequest();
        showLoading();
        HttpManager.asyncRequest(myMomentsListGetRequest, new HttpManager.ResultCallback<List<MomentsResponse>>() {
            @Override
            protected void onSuccess(List<MomentsResponse> response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetMomentsList(response);
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                // A failure only surfaces the server message; whatever the view already shows is
                // left unchanged.
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });

    }

    @Override
    public void delMoments(int id) {
        MomentsDelPostRequest momentsDelPostRequest = new MomentsDelPostRequest();
        momentsDelPostRequest.id = id;
        showLoading();
        HttpManager.asyncRequest(momentsDelPostRequest, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                if (mView != null) {
                    mView.hideLoading();
                    // The view is told after the toast so it can reload or drop the deleted entry;
                    // the presenter itself keeps no list.
                    mView.showToast("动态删除成功");
                    mView.onDelMomentsSuccess();
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast(msg);
                }
            }
        });

    }
}
