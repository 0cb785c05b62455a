/*
 * Uploads a cover and inline images to Qiniu storage and posts the article. An upload token must
 * first be fetched into qiniuResponse by getQiNiuToken. Each upload checks for the token, and
 * without one it shows a toast, starts a token fetch and returns, leaving the retry to the user.
 * One shared releaseRequest collects the cover URL from uploadCover and later the title, contents
 * and goods id from releaseArticle, so the cover must be uploaded before releasing for it to be
 * sent. Image uploads return their URL to the view instead of storing it.
 */
package com.cyteza.app.modules.article.presenter;

import android.text.TextUtils;

import com.cyteza.app.common.basemvp.BasePresenterImpl;
import com.cyteza.app.common.net.HttpManager;
import com.cyteza.app.common.net.entity.ResponseData;
import com.cyteza.app.modules.article.contract.ArticleReleaseContract;
import com.cyteza.app.modules.entity.request.UploadsQiniuTokenGetRequest;
import com.cyteza.app.modules.entity.request.article.ArticleReleasePostRequest;
import com.cyteza.app.modules.entity.response.UploadsQiniuTokenGetResponse;
import com.cyteza.app.modules.utils.QiNiuUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class ArticleReleasePresenter extends BasePresenterImpl<ArticleReleaseContract.View> implements ArticleReleaseContract.Presenter {

    /**
     * Null until the first token request succeeds, and set only in getQiNiuToken's success
     * callback.
     */
    UploadsQiniuTokenGetResponse qiniuResponse;

    /**
     * Created once and reused for every release from this presenter, so fields set earlier stay on
     * it.
     */
    ArticleReleasePostRequest releaseRequest = new ArticleReleasePostRequest();

    public void getQiNiuToken() {
        UploadsQiniuTokenGetRequest request = new UploadsQiniuTokenGetRequest();
        mView.showLoading();
        HttpManager.asyncRequest(request, new HttpManager.ResultCallback<UploadsQiniuTokenGetResponse>() {

            @Override
            protected void onSuccess(UploadsQiniuTokenGetResponse response) {
                mView.hideLoading();
                // This only stores the token; an upload that failed for lack of one is not
                // restarted here.
                qiniuResponse = response;
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.showToast(msg);
                mView.hideLoading();
            }
        });
    }

    @Override
    public void uploadCover(String path) {
        // The single path is wrapped in a one-element media list because the upload helper takes a
        // list, so urls.get(0) below is that one file's key.
        List<LocalMedia> list = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        list.add(media);

        // With no token yet, the upload reports failure and requests a token, and the user has to
        // try again.
        if (qiniuResponse == null) {
            mView.showToast("上传封面失败，请重新上传");
            mView.hideLoading();
            getQiNiuToken();
            return;
        }
        QiNiuUtil.uploadFile(list, qiniuResponse.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> urls) {
                // The returned storage key is appended to a fixed host prefix to form the public
                // cover URL, which is stored on the shared request.
                releaseRequest.cover = "http://cdn.media-host.example/" + urls.get(0);
                mView.onUploadCoverSuccess();
            }

            @Override
            public void onError(String errorInfo) {
                mView.showToast("上传封面失败，请重新上传");
                mView.hideLoading();
            }
        });
    }

    @Override
    public void uploadImg(String path) {
        List<LocalMedia> list = new ArrayList<>();
        LocalMedia media = new LocalMedia();
        media.setPath(path);
        list.add(media);

        if (qiniuResponse == null) {
            mView.showToast("添加图片失败，请重试");
            mView.hideLoading();
            getQiNiuToken();
            return;
        }
        QiNiuUtil.uploadFile(list, qiniuResponse.token, new QiNiuUtil.QiNiuCallback() {
            @Override
            public void onSuccess(List<String> urls) {
               // The same prefix plus key forms the image URL. For example, key "abc.jpg" gives
               // the prefix followed by "abc.jpg", which the view receives directly.
               mView.onUploadImgSuccess("http://cdn.media-host.example/" + urls.get(0));
            }

            @Override
            public void onError(String errorInfo) {
                mView.showToast("添加图片失败，请重试");
                mView.hideLoading();
            }
        });
    }

    /**
     * Sends releaseRequest as it stands, including any cover set by an earlier upload.
     */
    private void postData() {
        showLoading();
        HttpManager.asyncRequest(releaseRequest, new HttpManager.ResultCallback<ResponseData>() {

            @Override
            protected void onSuccess(ResponseData responseData) {
                mView.onReleaseArticleSuccess();
                mView.hideLoading();
            }

            @Override
            protected void onFailure(int code, String msg) {
                mView.hideLoading();
                mView.showToast(msg);
            }
        });

    }

    @Override
    public void releaseArticle(String title, String contents, String goodsId) {
        releaseRequest.title = title;
        releaseRequest.contents = contents;
        // A null or empty goodsId leaves goods_id unchanged rather than clearing it.
        if (!TextUtils.isEmpty(goodsId)){
            releaseRequest.goods_id = goodsId;
        }
        postData();
    }

}
