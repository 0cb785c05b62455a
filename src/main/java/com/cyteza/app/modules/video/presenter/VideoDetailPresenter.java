/*
 * Drives the video detail screen: each method builds one request, sends it through HttpManager and
 * passes the result or error message to the view. Detail, like and unlike calls show the loading
 * indicator, while share data and doctor-video pages load without it. Doctor-video paging keeps
 * its place in the pagination field, which each page response's meta replaces. The next call reads
 * that field to pick the following page or to stop.
 */
package com.cyteza.app.modules.video.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponsePagination;
import com.cyteza.app.modules.entity.request.ShareVideoGetRequest;
import com.cyteza.app.modules.entity.request.VideoLikesVideoVideoIdDeleteRequest;
import com.cyteza.app.modules.entity.request.VideoLikesVideoVideoIdPostRequest;
import com.cyteza.app.modules.entity.request.VideosDoctorDoctorIdGetRequest;
import com.cyteza.app.modules.entity.request.VideosVideoIdGetRequest;
import com.cyteza.app.modules.entity.response.ShareGetResponse;
import com.cyteza.app.modules.entity.response.VideoLikesVideoVideoIdDeleteResponse;
import com.cyteza.app.modules.entity.response.VideoLikesVideoVideoIdPostResponse;
import com.cyteza.app.modules.entity.response.VideosDoctorDoctorIdGetResponse;
import com.cyteza.app.modules.entity.response.VideosVideoIdGetResponse;
import com.cyteza.app.modules.video.contract.VideoDetailContract;

import java.util.ArrayList;

public class VideoDetailPresenter extends BasePresenterImpl<VideoDetailContract.View>
        implements VideoDetailContract.Presenter {

    /**
     * Null until the first doctor-video response's meta is parsed, so the first page request
     * always asks for page 1.
     */
    ResponsePagination pagination;

    @Override
    public void getVideoDetail(int videoId) {
        VideosVideoIdGetRequest request = new VideosVideoIdGetRequest();
        request.videoId = videoId;
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<VideosVideoIdGetResponse>() {

            @Override
            protected void onSuccess(VideosVideoIdGetResponse result) {
                mView.hideLoading();
                mView.getVideoDetailSuccess(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                showToast(msg);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void getNextPageDoctorVideos(int doctorId) {
        // For example, after a response with currentPage 1 and totalPages 3 this asks for page 2;
        // with currentPage 3 of 3 it ends the load with refreshComplete(false) and sends nothing.
        int pageNum = 1;
        if (pagination != null) {
            if (pagination.currentPage >= pagination.totalPages) {
                mView.refreshComplete(false);
                return;
            } else {
                pageNum = pagination.currentPage + 1;
            }
        }
        VideosDoctorDoctorIdGetRequest request = new VideosDoctorDoctorIdGetRequest();
        request.doctorId = doctorId;
        request.page = pageNum;
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ArrayList<VideosDoctorDoctorIdGetResponse>>() {

            @Override
            protected void onSuccess(ArrayList<VideosDoctorDoctorIdGetResponse> result) {
                // canLoadMore comes from the pagination that onParseMeta stored from this
                // response; page 2 of 3 gives true, and page 3 of 3 gives false.
                mView.getDoctorVideosSuccess(result, pagination.currentPage < pagination.totalPages);
            }

            @Override
            public void onParseMeta(String meta) {
                super.onParseMeta(meta);
                // Replaces the shared position so the next getNextPageDoctorVideos call continues
                // after this page.
                pagination = ResponsePagination.fromMetaJson(meta);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                // true marks a failed load, as opposed to the false sent when no pages remain.
                mView.refreshComplete(true);
            }
        });

    }

    @Override
    public void disLiked(int videoId) {
        VideoLikesVideoVideoIdDeleteRequest request = new VideoLikesVideoVideoIdDeleteRequest();
        request.videoId = videoId;
        mView.showLoading();
        // The loading indicator is hidden on both success and failure before the view hears the
        // outcome.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<VideoLikesVideoVideoIdDeleteResponse>() {

            @Override
            protected void onSuccess(VideoLikesVideoVideoIdDeleteResponse result) {
                mView.hideLoading();
                mView.disLikedSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void getShareData(String id) {
        ShareVideoGetRequest request = new ShareVideoGetRequest();
        request.id = id;
        // No loading indicator here; on failure only the message is shown.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ShareGetResponse>() {

            @Override
            protected void onSuccess(ShareGetResponse result) {
                mView.getShareDataSuccess(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
            }
        });
    }

    @Override
    public void liked(int videoId) {
        VideoLikesVideoVideoIdPostRequest request = new VideoLikesVideoVideoIdPostRequest();
        request.videoId = videoId;
        mView.showLoading();
        // Follows the same pattern as disLiked, but with the like request; success calls
        // likedSuccess.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<VideoLikesVideoVideoIdPostResponse>() {

            @Override
            protected void onSuccess(VideoLikesVideoVideoIdPostResponse result) {
                mView.hideLoading();
                mView.likedSuccess();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }
}
