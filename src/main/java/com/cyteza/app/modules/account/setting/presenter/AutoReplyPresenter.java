/*
 * Runs the auto-reply list screen's network calls. Each method fills a request object, shows the
 * loading indicator and sends the request with HttpManager.asyncRequest. Its callback then hides
 * the indicator and either forwards the result or shows the error text as a toast. A list load
 * chains a welcome-data fetch once the list arrives, so the screen fills in over two requests.
 * Callbacks skip all view work if mView is null when they run. The entry points use mView
 * unchecked, so a view must be attached when they are called.
 */
package com.cyteza.app.modules.account.setting.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.account.setting.contract.AutoReplyContract;
import com.cyteza.app.modules.entity.request.setting.AutoReplyDeleteRequest;
import com.cyteza.app.modules.entity.request.setting.AutoReplyListGetRequest;
import com.cyteza.app.modules.entity.request.setting.AutoReplyPostRequest;
import com.cyteza.app.modules.entity.request.setting.EditAutoReplyPutRequest;
import com.cyteza.app.modules.entity.request.setting.WelcomeDataGetRequest;
import com.cyteza.app.modules.entity.response.setting.AutoReplyResponse;

import java.util.List;

public class AutoReplyPresenter extends BasePresenterImpl<AutoReplyContract.View> implements AutoReplyContract.Presenter {

    @Override
    public void getAutoReplyList(final String studioId) {
        final AutoReplyListGetRequest request = new AutoReplyListGetRequest();
        request.studioId = studioId;
        // Both callback branches hide the indicator again, provided the view is still attached
        // when the response arrives.
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<List<AutoReplyResponse>>() {
            @Override
            protected void onSuccess(List<AutoReplyResponse> ts) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetAutoReplyListSuccess(ts);
                    // The welcome fetch starts only after the list has been delivered to the view.
                    // Because it calls showLoading again, the indicator is hidden and then shown a
                    // second time.
                    getWelcomeData(studioId);
                }
            }

            @Override
            protected void onFailure(int responseCode, String errorMsg) {
                // The error text is shown before the indicator is hidden, and no success callback
                // fires, so the view gets no list on this path.
                if (mView != null) {
                    mView.showToast(errorMsg);
                    mView.hideLoading();
                }
            }
        });
    }

    @Override
    public void getWelcomeData(String studioId) {
        WelcomeDataGetRequest request = new WelcomeDataGetRequest();
        request.studioId = studioId;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<AutoReplyResponse>() {
            @Override
            protected void onSuccess(AutoReplyResponse ts) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onGetWelcomeDataSuccess(ts);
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
    public void addWelcome(String content) {
        AutoReplyPostRequest request = new AutoReplyPostRequest();
        request.contents = content;
        // Type 2 is what addWelcome sends with no title; EditAutoReplyPresenter.addAutoReply posts
        // the same request class with type 1 and a title.
        request.type = 2;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    // Unlike editWelcomeData, no toast is shown here; the view is told through the
                    // same callback that edits use.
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
    public void editWelcomeData(String id, String content) {
        // Uses the same request class as question edits but leaves title unset, setting only
        // contents for the given id.
        EditAutoReplyPutRequest request = new EditAutoReplyPutRequest();
        request.id = id;
        request.contents = content;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    // A fixed success message is shown before the view is notified; this is the
                    // only difference from addWelcome's success path.
                    mView.showToast("编辑欢迎语成功");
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
    public void delete(String id) {
        AutoReplyDeleteRequest request = new AutoReplyDeleteRequest();
        request.id = id;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData responseData) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.showToast("删除成功");
                    mView.onDeleteSuccess();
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
