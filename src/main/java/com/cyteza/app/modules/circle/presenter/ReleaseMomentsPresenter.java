/*
 * Publishes a moment of one of four kinds: text (1), pictures (2), video (3) or live (4). Text and
 * live posts go straight to release. Pictures and video first upload local files to Qiniu with an
 * upload token cached in mToken, then fill the shared releaseRequest with the returned URLs and
 * call release. With no cached token, getQiNiuToken fetches one and its success callback resumes
 * the upload for the stored kind; start can prefetch the token so the first upload skips that
 * round trip.
 */
package com.cyteza.app.modules.circle.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.circle.contract.ReleaseMomentsContract;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.request.circle.ReleaseMomentsPostRequest;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReleaseMomentsPresenter extends BasePresenterImpl<ReleaseMomentsContract.View> implements ReleaseMomentsContract.Presenter {

    /**
     * Upload token reused across releases; it is set to null on token failure and on
     * picture-upload failure, so the next attempt asks for a fresh one.
     */
    String mToken;
    private int types;
    private String content;
    private String picUrls;
    private String videoUrl;
    private String liveId;
    private List<String> picList = new ArrayList<>();
    private List<String> videoPathList = new ArrayList<>();
    /**
     * Built by releasePic or releaseVideo and completed with URLs in the upload callback before
     * being sent; it lives in a field because the upload finishes asynchronously.
     */
    private ReleaseMomentsPostRequest releaseRequest;

    public void start() {
        // -1 matches neither upload branch in the token callback, so this call only caches the
        // token.
        getQiNiuToken(-1);
    }

    public void releaseWords(String content) {
        ReleaseMomentsPostRequest request = new ReleaseMomentsPostRequest();
        request.types = 1;
        request.content = content;
        release(request);
    }

    public void releasePic(String content, List<String> picList) {
        this.types = 2;
        this.releaseRequest = new ReleaseMomentsPostRequest();
        this.releaseRequest.types = types;
        this.releaseRequest.content = content;
        // When the list contains a null, its last entry is dropped, e.g. [a, b, null] becomes [a,
        // b]. subList returns a view backed by the caller's list rather than a copy.
        if (picList.contains(null)) {
            this.picList = picList.subList(0, picList.size() - 1);
        } else {
            this.picList = picList;
        }
        // Without a cached token the upload is deferred: the token callback calls uploadPicList
        // once type 2 comes back.
        if (TextUtils.isEmpty(mToken)) {
            getQiNiuToken(types);
        } else {
            uploadPicList();
        }
    }

    public void releaseVideo(String content, List<String> videoPathList) {
        this.types = 3;
        this.releaseRequest = new ReleaseMomentsPostRequest();
        this.releaseRequest.types = 3;
        this.releaseRequest.content = content;
        // Same trimming as for pictures: any null in the list drops the final path.
        if (videoPathList.contains(null)) {
            this.videoPathList = videoPathList.subList(0, videoPathList.size() - 1);
        } else {
            this.videoPathList = videoPathList;
        }
        if (TextUtils.isEmpty(mToken)) {
            getQiNiuToken(types);
        } else {
            uploadVideo();
        }
    }

    public void releaseLive(String content, String liveId) {
        ReleaseMomentsPostRequest request = new ReleaseMomentsPostRequest();
        request.types = 4;
        request.content = content;
        request.liveId = liveId;
        release(request);
    }

    @Override
    public void release(ReleaseMomentsPostRequest request) {
        showLoading();
        // Final step shared by all four kinds; success notifies the view, and failure shows the
        // server message.
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<ResponseData>() {
            @Override
            protected void onSuccess(ResponseData response) {
                if (mView != null) {
                    mView.hideLoading();
                    mView.onReleaseSuccess();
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

    /**
     * @param type 1:文字;2:图片;3:视频;4：直播
     */
    private void getQiNiuToken(int type) {
        // The type argument only chooses what runs after the token arrives: 2 uploads pictures, 3
        // uploads video, and any other value just stores the token.
        UploadsQiniuTokenGetRequest request = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {
            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse response) {
                if (mView != null) {
                    mView.hideLoading();
                }
                // Stored before the upload starts because uploadPicList and uploadVideo read the
                // token from mToken, not from a parameter.
                mToken = response.token;
                if (type == 2) {
                    uploadPicList();
                } else if (type == 3) {
                    uploadVideo();
                }
            }

            @Override
            protected void onFailure(int errorCode, String msg) {
                mToken = null;
                if (mView != null) {
                    mView.showToast(msg);
                    mView.hideLoading();
                }
            }
        });
    }


    private void uploadPicList() {
        List<LocalMedia> imageList = new ArrayList<>();
        // Each path is wrapped in a LocalMedia because the upload helper takes that type.
        for (int i = 0; i < picList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(picList.get(i));
            imageList.add(localMedia);
        }
        if (mView != null) {
            mView.showLoading();
        }
        QiNiuUtil.uploadFile(imageList, mToken, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> urls) {

                LogUtils.d("URL", urls.toString());
                // Packs the URLs into a JSON object keyed by index as strings: [u0, u1] becomes
                // {"0":"u0","1":"u1"}, and that text is what picUrls carries.
                JSONObject jsonObject = new JSONObject();
                for (int i = 0; i < urls.size(); i++) {
                    try {
                        jsonObject.put(String.valueOf(i), urls.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                releaseRequest.picUrls = jsonObject.toString();
                release(releaseRequest);
            }

            @Override
            public void onError(String msg) {
                // The token is dropped so the next picture release fetches a fresh one.
                mToken = null;
                if (mView != null) {
                    mView.showToast("上传图片失败，请重新上传");
                    mView.hideLoading();
                }
            }
        });
    }


    private void uploadVideo() {
        List<LocalMedia> imageList = new ArrayList<>();
        for (int i = 0; i < videoPathList.size(); i++) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(videoPathList.get(i));
            imageList.add(localMedia);
        }
        if (mView != null) {
            mView.showLoading();
        }
        QiNiuUtil.uploadFile(imageList, mToken, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                for (int i = 0; i < urls.size(); i++) {
                    if (i != urls.size() - 1) {
                        releaseRequest.videoUrl = urls.get(i) + ",";
                    } else {
                        releaseRequest.videoUrl = urls.get(i);
                    }
                }
                // No separate cover is uploaded; the cover URL is the first uploaded file's URL
                // with a video-frame snapshot query appended.
                releaseRequest.videoCover = urls.get(0) + "?vframe/jpg/offset/1";
                release(releaseRequest);
            }

            @Override
            public void onError(String msg) {
                if (mView != null) {
                    mView.showToast("上传视频失败，请重新上传");
                    mView.hideLoading();
                }
            }
        });
    }
}
