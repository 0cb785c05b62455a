/*
 * Loads a column's videos page by page and deletes videos for the list view. getFirstVideos always
 * asks for page 1 as a refresh. getNextPageVideos works out the following page from the pagination
 * field, which each response's meta replaces. Both go through getVideos, which reports the page
 * along with its refresh flag and whether more pages remain.
 */
package com.cyteza.app.modules.video.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.VideosVideoColumnVideoColumnIdGetRequest;
import com.cyteza.app.modules.entity.request.videos.VideoDeletePostRequest;
import com.cyteza.app.modules.entity.response.VideosVideoColumnVideoColumnIdGetResponse;
import com.cyteza.app.modules.video.contract.VideoContract;

import java.util.ArrayList;

public class VideoPresenter extends BasePresenterImpl<VideoContract.View>
        implements VideoContract.Presenter {

    /**
     * Null before any page meta is parsed; in that case getNextPageVideos falls back to page 1.
     */
    ResponsePagination pagination;

    @Override
    public void getFirstVideos(String columnId, boolean showDiaLog) {
        getVideos(columnId, 1, true, showDiaLog);
    }

    @Override
    public void getNextPageVideos(String columnId, boolean showDiaLog) {
        int pageNum = 1;
        if (pagination != null) {
            // For example, currentPage 4 of 4 ends with refreshComplete(false, false) and sends no
            // request, while currentPage 2 of 4 requests page 3.
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false, false);
                return;
            } else {
                pageNum = pagination.currentPage + 1;
            }
        }
        getVideos(columnId, pageNum, false, showDiaLog);
    }

    @Override
    public void delVideo(int id) {
        VideoDeletePostRequest request = new VideoDeletePostRequest();
        request.id = id;
        showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<VideosVideoColumnVideoColumnIdGetResponse>>() {

            @Override
            protected void onSuccess(ArrayList<VideosVideoColumnVideoColumnIdGetResponse> result) {
                mView.hideLoading();
                // Reports back the id the caller passed in, not anything read from the response.
                mView.onDelVideoSuccess(id);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    /**
     * showDiaLog only decides whether the loader is shown; hideLoading is still called on every
     * outcome. isRefresh is captured by the callbacks and passed unchanged to getVideosSuccess or
     * refreshComplete.
     */
    private void getVideos(String columnId, final int pageNum, final boolean isRefresh, boolean showDiaLog) {
        VideosVideoColumnVideoColumnIdGetRequest request = new VideosVideoColumnVideoColumnIdGetRequest();
        request.page = pageNum;
        if (showDiaLog) {
            mView.showLoading();
        }
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<VideosVideoColumnVideoColumnIdGetResponse>>() {

            @Override
            protected void onSuccess(ArrayList<VideosVideoColumnVideoColumnIdGetResponse> result) {
                mView.hideLoading();
                mView.getVideosSuccess(result, isRefresh, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
                // The second argument, true, flags a failed load.
                mView.refreshComplete(isRefresh, true);
            }
        });
    }
}
