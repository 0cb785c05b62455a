/*
 * Publishes a video through a fixed chain of asynchronous steps. releaseVideo stores the inputs
 * and starts a fresh request, then an upload token is fetched, the cover is uploaded, the video
 * files are uploaded with the same token, and the release request is posted. Each step starts only
 * from the previous step's success callback, and the request, cover and path list are shared
 * across these callbacks. The loading indicator goes up at the token fetch and comes down when any
 * step fails or after the post.
 */
package com.cyteza.app.modules.video.presenter;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.request.videos.VideoReleasePostRequest;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.cyteza.app.modules.video.contract.VideoReleaseContract;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class VideoReleasePresenter extends BasePresenterImpl<VideoReleaseContract.View>
        implements VideoReleaseContract.Presenter {

    /**
     * releaseVideo replaces this on every call, so fields filled during a previous release do not
     * carry over.
     */
    VideoReleasePostRequest releaseRequest = new VideoReleasePostRequest();

    private void getQiNiuToken() {
        UploadsQiniuTokenGetRequest tokenGetRequest = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(tokenGetRequest, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse result) {
                // Loading stays shown here; it comes down at a later failure or at the final post.
                getQiNiuResponse(result);
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }


    private void getQiNiuResponse(UploadsQiniuTokenGetResponse result) {
        List<LocalMedia> coverList = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        // Wraps the stored cover path in a one-item LocalMedia list, the form QiNiuUtil.uploadFile
        // takes.
        media.setPath(cover);
        coverList.add(media);

        QiNiuUtil.uploadFile(coverList, result.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> uploadedUrls) {
                // Only the cover was uploaded, so the first URL is its address.
                releaseRequest.cover = uploadedUrls.get(0);
                // The token response is passed on so the video upload reuses the same token.
                uploadVideo(result);
            }

            @Override
            public void onError(String msg) {
                mView.showToast("上传封面失败，请重新上传");
                mView.hideLoading();
            }
        });
    }

    private void uploadVideo(UploadsQiniuTokenGetResponse result) {
        List<LocalMedia> goodsList = new ArrayList<>();
        // Each path from releaseVideo's third argument becomes its own LocalMedia, in the same
        // order.
        for (int i = 0; i < videoPathList.size(); i++) {
            LocalMedia media = new LocalMedia();
            media.setPath(videoPathList.get(i));
            goodsList.add(media);
        }
        QiNiuUtil.uploadFile(goodsList, result.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> uploadedUrls) {
                // join the uploaded video urls with commas
                StringBuilder path = new StringBuilder();
                // For example, URLs a, b and c join to "a,b,c", with no comma after the last one.
                for (int i = 0; i < uploadedUrls.size(); i++) {
                    if (i != uploadedUrls.size() - 1) {
                        path.append(uploadedUrls.get(i)).append(",");
                    } else {
                        path.append(uploadedUrls.get(i));
                    }
                }
                // An empty result leaves path as the fresh request had it, and the release is
                // still posted.
                if (!uploadedUrls.isEmpty()) {
                    releaseRequest.path = path.toString();
                }
                postData();
            }

            @Override
            public void onError(String msg) {
                mView.showToast("上传视频失败，请重新上传");
                mView.hideLoading();
            }
        });
    }


    /**
     * Set by releaseVideo and read only later, when the token arrives and the cover upload starts.
     */
    private String cover;
    /**
     * Holds the caller's list reference as given; it is read when the video upload begins.
     */
    private List<String> videoPathList;
    private String googsId;

    @Override
    public void releaseVideo(String cover, String title, List<String> videoPathList, String googsId) {
        releaseRequest = new VideoReleasePostRequest();
        releaseRequest.title = title;
        this.cover = cover;
        this.videoPathList = videoPathList;
        this.googsId = googsId;
        releaseRequest.goods_id = googsId;
        getQiNiuToken();
    }

    private void postData() {
        showLoading();
        HttpManager.asyncRequest(releaseRequest, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData result) {
                // On success the view hears onReleaseVideoSuccess before the loader is hidden.
                mView.onReleaseVideoSuccess();
                mView.hideLoading();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });
    }

}
