/*
 * Declares the presenter and view pair for publishing an article. The presenter uploads a cover
 * and inline images from local paths, then submits the title, contents and an optional goods id,
 * and the view gets a success callback for each step.
 */
package com.cyteza.app.modules.article.contract;

import com.cyteza.app.common.basemvp.BasePresenter;
import com.cyteza.app.common.basemvp.BaseView;

public class ArticleReleaseContract {
    public interface Presenter extends BasePresenter<View> {
        void uploadCover(String path);
        void uploadImg(String path);

        void releaseArticle(String title,String contents,String goodsId);
    }

    public interface View extends BaseView {
        void onUploadCoverSuccess();
        void onUploadImgSuccess(String url);

        void onReleaseArticleSuccess();
    }
}
