/*
 * Backs a screen that creates, edits and loads single question-and-answer entries through
 * HttpManager. Each method builds its request, shows the loading indicator and sends the request
 * asynchronously. The callback hides the indicator, then either notifies the view or shows the
 * error text. Creates and edits each show their own toast before the shared
 * onAddOrEditAutoReplySuccess callback, while a detail load delivers the entry through
 * onGetAutoReplyDetailSuccess. mView is read without a null check when a request starts, so a view
 * must be attached then; callbacks do nothing if it has become null.
 */
package com.cyteza.app.modules.account.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.account.setting.contract.EditAutoReplyContract;
import com.cyteza.app.modules.entity.request.setting.AutoReplyDetailGetRequest;
import com.cyteza.app.modules.entity.request.setting.AutoReplyPostRequest;
import com.cyteza.app.modules.entity.request.setting.EditAutoReplyPutRequest;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;

public class EditAutoReplyPresenter extends BasePresenterImpl<EditAutoReplyContract.View> implements EditAutoReplyContract.Presenter {

    @Override
    public void addAutoReply(String question, String answer) {
        AutoReplyPostRequest request = new AutoReplyPostRequest();
        // AutoReplyPresenter.addWelcome posts this same request class with type 2 and no title, so
        // type and title are the only differences between the two posts.
        request.type = 1;
        request.title = question;
        request.contents = answer;
        // The indicator stays visible until one of the two callbacks runs with a view attached.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast("添加问答成功");
                    mView.onAddOrEditAutoReplySuccess();
                }
            }

            @Override
            protected void onFailure(int responseCode, String errorMsg) {
                if (mView != null) {
                    mView.showToast(errorMsg);
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void editAutoReply(String id, String question, String answer) {
        EditAutoReplyPutRequest request = new EditAutoReplyPutRequest();
        request.id = id;
        request.title = question;
        request.contents = answer;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast("编辑问答成功");
                    mView.onAddOrEditAutoReplySuccess();
                }
            }

            @Override
            protected void onFailure(int responseCode, String errorMsg) {
                // A failed save fires no success callback, so the toast with the error text is the
                // view's only sign that the save failed.
                if (mView != null) {
                    mView.showToast(errorMsg);
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void getAutoReplyDetail(String id) {
        AutoReplyDetailGetRequest request = new AutoReplyDetailGetRequest();
        request.id = id;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<AutoReplyResponse>() {
            @Override
            protected void onSuccess(AutoReplyResponse ts) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetAutoReplyDetailSuccess(ts);
                }
            }

            @Override
            protected void onFailure(int responseCode, String errorMsg) {
                if (mView != null) {
                    mView.showToast(errorMsg);
                    mView.hideLoading();
                }
            }
        });
    }
}
