/*
 * Loads the list of feedback types and submits a feedback entry through HttpManager, bracketing
 * each request with the view's loading indicator. Results go to onGetType and onCommitSuccess; a
 * failure shows the error text as a toast and calls nothing else on the view. Both entry points
 * use mView unchecked, so they need an attached view, while callbacks do nothing if mView is null
 * by the time they run.
 */
package com.cyteza.app.modules.account.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.account.setting.contract.FeedbackContract;
import com.cyteza.app.modules.entity.request.setting.FeedbackPostRequest;
import com.cyteza.app.modules.entity.request.setting.FeedbackTypeGetRequest;
import com.cyteza.app.modules.entity.response.setting.FeedbackTypeResponse;

import java.util.List;

public class FeedbackPresenter extends BasePresenterImpl<FeedbackContract.View> implements FeedbackContract.Presenter {

    @Override
    public void getType() {
        // The type request carries no parameters, so every call asks for the same list.
        FeedbackTypeGetRequest request = new FeedbackTypeGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<FeedbackTypeResponse>>() {
            @Override
            protected void onSuccess(List<FeedbackTypeResponse> ts) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetType(ts);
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
    public void commit(int typeId, String contact, String description) {
        FeedbackPostRequest request = new FeedbackPostRequest();
        // The chosen type id becomes questionId and the contact text is sent as telephone. Neither
        // is checked here, so empty or zero values reach the request as given.
        request.questionId = typeId;
        request.telephone = contact;
        request.description = description;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    // No toast is shown on success; any confirmation is left to the view's
                    // onCommitSuccess.
                    mView.onCommitSuccess();
                }
            }

            @Override
            protected void onFailure(int responseCode, String errorMsg) {
                // Only the error text is shown; onGetType and onCommitSuccess never fire on a
                // failed request.
                if (mView != null) {
                    mView.showToast(errorMsg);
                    mView.hideLoading();
                }
            }
        });
    }
}
