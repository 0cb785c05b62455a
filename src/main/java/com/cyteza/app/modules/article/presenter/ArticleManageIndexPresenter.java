/*
 * Fetches the article management list and deletes single articles through HttpManager, showing a
 * loading state around each request and passing results to the attached view. A failure in either
 * request hides the loading state and shows the server message as a toast.
 */
package com.cyteza.app.modules.article.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.article.contract.ArticleManageIndexContract;
import com.cyteza.app.modules.entity.request.article.ArticleDeletePostRequest;
import com.cyteza.app.modules.entity.request.article.ArticleListGetRequest;
import com.cyteza.app.modules.entity.response.article.ArticleManageListResponse;

import java.util.ArrayList;

public class ArticleManageIndexPresenter extends BasePresenterImpl<ArticleManageIndexContract.View> implements ArticleManageIndexContract.Presenter {

    @Override
    public void getArticleList() {
        final ArticleListGetRequest request = new ArticleListGetRequest();
        mView.showLoading();
        // The callback's type argument makes the response body arrive as a list of articles, which
        // is handed to the view unchanged.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<ArticleManageListResponse>>() {

            @Override
            protected void onSuccess(ArrayList<ArticleManageListResponse> data) {
                mView.hideLoading();
                mView.onGetArticleList(data);
            }

            @Override
            public void onParseMeta(String content) {
                super.onParseMeta(content);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void del(final long id) {
        final ArticleDeletePostRequest request = new ArticleDeletePostRequest();
        // Only the id is set on the delete request. The id is final so the callback can hand it
        // back to the view, which removes that row locally instead of reloading the list.
        request.id = id;
        // This uses the presenter's own showLoading, whereas getArticleList calls the view's
        // method directly.
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {

            @Override
            protected void onSuccess(ResponseData data) {
                mView.hideLoading();
                mView.onDelSuccess(id);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }
}
